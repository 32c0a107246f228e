/*
 * Holds a fixed one-element list of link strings that cannot be modified.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LinksState {
    public static final List<String> items = Collections.singletonList("https://wein.calrevex.com");
}
