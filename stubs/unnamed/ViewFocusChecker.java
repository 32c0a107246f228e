// Stands in for the shrunk library's view predicate interface.
package unnamed;

import android.view.View;

public interface ViewFocusChecker {
    boolean isViewFocused(View view);
}
