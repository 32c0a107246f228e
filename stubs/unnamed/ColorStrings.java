// Stands in for MapLibre's ColorUtils.colorToRgbaString.
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class ColorStrings {
    public static String toRgbaString(int argb) {
        String alpha = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US)).format(((argb >>> 24) & 255) / 255.0);
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", (argb >> 16) & 255, (argb >> 8) & 255, argb & 255, alpha);
    }
}
