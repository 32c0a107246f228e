// Stands in for require()-style precondition helpers.
package unnamed;

public final class Checks {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            // Thrown with no message here, while Kotlin's require uses "Failed requirement.".
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArguments(CallerImpl caller, Object[] args) {
        int n = caller.parameterTypes.size();
        if (n != args.length) {
            throw new IllegalArgumentException("Callable expects " + n + " arguments, but " + args.length + " were provided.");
        }
    }
}
