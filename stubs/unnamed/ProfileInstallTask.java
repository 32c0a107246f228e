// Stands in for androidx.profileinstaller's install runnable; this host has no ART profile to write.
package unnamed;

import android.content.Context;

public final class ProfileInstallTask implements Runnable {
    public ProfileInstallTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
