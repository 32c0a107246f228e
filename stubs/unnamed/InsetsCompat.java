// Stands in for androidx WindowInsetsCompat.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public class InsetsCompat {
    public final WindowInsetsImpl impl;

    public InsetsCompat(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new WindowInsetsCompatApi29(this, insets);
        } else if (Build.VERSION.SDK_INT == 28) {
            impl = new CutoutWindowInsets(this, insets);
        } else {
            impl = new WindowInsetsImplApi21(this, insets);
        }
    }

    public static InsetsCompat toCompat(View view, WindowInsets insets) {
        // view is ignored, while androidx also copies root insets from an attached view.
        return new InsetsCompat(Objects.requireNonNull(insets));
    }
}
