// Stands in for kotlin-reflect's FunctionDescriptor (return type and built-ins).
package unnamed;

public class FunctionInfo {
    public final Object returnType;
    public final Object builtIns;

    public FunctionInfo(Object returnType, Object builtIns) {
        this.returnType = returnType;
        this.builtIns = builtIns;
    }
}
