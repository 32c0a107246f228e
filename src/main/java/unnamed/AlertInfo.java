/*
 * Immutable value with an alert's key, title, subtitle and bitmap. Equality and hashing cover all
 * four fields.
 */
package unnamed;

import android.graphics.Bitmap;
import java.util.Objects;

public final class AlertInfo {
    public final String key;
    public final String title;
    public final String subtitle;
    public final Bitmap bitmap;

    public AlertInfo(String key, String title, String subtitle, Bitmap icon) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.bitmap = icon;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(o instanceof AlertInfo)) {
            return false;
        }
        AlertInfo other = (AlertInfo) o;
        // Objects.equals lets a null field match only a null field. hashCode hashes the same four
        // fields in the same set, so equal objects always get equal hashes.
        return Objects.equals(key, other.key) && Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(bitmap, other.bitmap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, subtitle, bitmap);
    }
}
