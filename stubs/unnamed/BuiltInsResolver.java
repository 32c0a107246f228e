// Stands in for kotlin-reflect's DescriptorUtils.builtIns.
package unnamed;

public final class BuiltInsResolver {
    public static Object builtInsOf(FunctionInfo function) {
        return function.builtIns;
    }
}
