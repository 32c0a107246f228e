// Stands in for OkHttp's Headers (built from a name/value array).
package unnamed;

public final class HeaderSet {
    public final String[] namesAndValues;

    public HeaderSet(String[] namesAndValues) {
        this.namesAndValues = namesAndValues.clone();
    }
}
