// Stands in for kotlin.text.Regex.find's first-match step.
package unnamed;

import java.util.regex.Matcher;

public final class h51 {
    public static Object b(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? matcher.toMatchResult() : null;
    }
}
