// Stands in for datatransport's Priority with PriorityMapping's stored-int lookup.
package unnamed;

public enum PriorityMapper {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapper fromValue(int v) {
        if (v < 0 || v >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + v);
        }
        return values()[v];
    }
}
