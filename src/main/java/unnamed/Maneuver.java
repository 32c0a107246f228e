/*
 * Immutable description of one route maneuver. Any field may be null, and distance is boxed so an
 * absent value stays distinct from zero.
 */
package unnamed;

import android.graphics.Bitmap;

public final class Maneuver {
    public final Bitmap icon;
    public final String title;
    public final Integer distance;
    public final String ref;
    public final String type;
    public final String modifier;

    public Maneuver(Bitmap icon, String title, Integer distance, String ref, String type, String modifier) {
        this.icon = icon;
        this.title = title;
        this.distance = distance;
        this.ref = ref;
        this.type = type;
        this.modifier = modifier;
    }
}
