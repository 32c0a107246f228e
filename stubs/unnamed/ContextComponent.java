// Stands in for a shrunk context-bound component of the transport runtime.
package unnamed;

import android.content.Context;

public class ContextComponent {
    public ContextComponent(Context context, int kind) {
    }
}
