// Stands in for kotlin.jvm.functions.Function1.
package unnamed;

public interface ns0 {
    Object a(Object value);
}
