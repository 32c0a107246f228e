/*
 * Mutable holder that pairs a title with an untyped list of items.
 */
package unnamed;

import java.util.List;

public final class NavigateAnswer {
    public String title;
    public List items;
}
