// Stands in for kotlin-reflect's Check of operator conventions.
package unnamed;

public interface FunctionCheck {
    String describe(FunctionInfo function);

    String getMessage();

    boolean matches(FunctionInfo function);
}
