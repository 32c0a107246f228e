// Stands in for kotlin-reflect's KotlinBuiltIns::getIntType.
package unnamed;

import java.util.Map;

public final class TypeKinds {
    public static final TypeSelector INT = builtIns -> ((Map) builtIns).get("Int");
}
