// Stands in for FirebaseApp (the default app with its context and ids).
package unnamed;

import android.content.Context;

public class AppHandle {
    public static AppHandle instance;
    public final Context context;
    public final String applicationId;
    public final String senderId;
    public boolean deleted;

    public AppHandle(Context context, String applicationId, String senderId) {
        this.context = context;
        this.applicationId = applicationId;
        this.senderId = senderId;
    }

    public static AppHandle getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return instance;
    }

    public void ensureAlive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
