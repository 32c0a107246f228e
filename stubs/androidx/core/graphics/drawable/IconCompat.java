// Stands in for androidx.core.graphics.drawable.IconCompat (type 1 = bitmap).
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;

public class IconCompat {
    public int type;
    public Bitmap bitmap;

    public static IconCompat e(Bitmap bitmap) {
        IconCompat icon = new IconCompat();
        icon.type = 1;
        icon.bitmap = bitmap;
        return icon;
    }
}
