/*
 * Holder whose final fields pair a string key with a Bitmap and a boolean flag, all set once in
 * the constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CachedImage {
    public final String key;
    public final Bitmap bitmap;
    public final boolean flag;

    public CachedImage(final String key, final Bitmap bitmap, final boolean flag) {
        this.key = key;
        this.bitmap = bitmap;
        this.flag = flag;
    }
}
