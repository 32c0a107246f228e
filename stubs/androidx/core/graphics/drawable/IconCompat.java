// Stands in for androidx.core.graphics.drawable.IconCompat.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_RESOURCE = 2;
    public static final int TYPE_URI = 4;

    public int type;
    public Bitmap bitmap;

    /**
     * Accepts null, which the library's createWithBitmap rejects.
     */
    public static IconCompat createWithBitmap(Bitmap bitmap) {
        IconCompat icon = new IconCompat();
        icon.type = TYPE_BITMAP;
        icon.bitmap = bitmap;
        return icon;
    }
}
