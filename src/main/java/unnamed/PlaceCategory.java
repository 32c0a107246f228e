/*
 * Node in a category tree. PointListScreen treats a node with empty children as a reportable leaf
 * and otherwise opens its children, so children must not be null.
 */
package unnamed;

import android.graphics.Bitmap;
import java.util.List;

public final class PlaceCategory {
    public final String type;
    public final String label;
    public final Bitmap icon;
    public final List children;

    public PlaceCategory(String type, String label, Bitmap icon, List children) {
        this.type = type;
        this.label = label;
        this.icon = icon;
        this.children = children;
    }
}
