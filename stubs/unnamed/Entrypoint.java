// Stands in for Flutter's DartExecutor.DartEntrypoint.
package unnamed;

public class Entrypoint {
    private final String bundlePath;
    private final String function;

    public Entrypoint(String bundlePath, String function) {
        this.bundlePath = bundlePath;
        this.function = function;
    }

    @Override
    public String toString() {
        return "DartEntrypoint( bundle path: " + bundlePath + ", function: " + function + " )";
    }
}
