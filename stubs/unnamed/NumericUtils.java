// Stands in for kotlin's toDoubleOrNull() number-format check.
package unnamed;

import kotlin.text.StringsKt;

public final class NumericUtils {
    public static boolean isDecimal(String s) {
        return StringsKt.toDoubleOrNull(s) != null;
    }
}
