// Stands in for kotlin.text.Regex (its Pattern).
package unnamed;

import java.util.regex.Pattern;

public final class gk2 {
    public Pattern s;
}
