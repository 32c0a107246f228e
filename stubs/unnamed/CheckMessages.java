// Stands in for kotlin-reflect's Check.invoke default.
package unnamed;

public final class CheckMessages {
    public static String describe(FunctionCheck check, FunctionInfo function) {
        return check.matches(function) ? null : check.getMessage();
    }
}
