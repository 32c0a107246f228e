// Stands in for the cloud message event the Play services host delivers.
package unnamed;

import android.content.Intent;

public class UpdateEvent {
    public Intent payload;
}
