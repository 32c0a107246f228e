// Stands in for kotlinx-coroutines' Symbol.
package unnamed;

public final class Marker {
    private final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the bare name, while kotlinx-coroutines' Symbol wraps it in angle brackets.
        return name;
    }
}
