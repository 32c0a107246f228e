// Stands in for a shrunk application-context module of the transport runtime.
package unnamed;

import android.content.Context;

public class AppContextModule {
    public AppContextModule(Context context) {
    }
}
