// Stands in for the shrunk library's two-argument lambda base (kotlin Function2).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
}
