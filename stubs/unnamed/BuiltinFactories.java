// Stands in for kotlin-reflect's KotlinBuiltIns::getUnitType.
package unnamed;

import java.util.Map;

public final class BuiltinFactories {
    public static final TypeSelector UNIT_FACTORY = builtIns -> ((Map) builtIns).get("Unit");
}
