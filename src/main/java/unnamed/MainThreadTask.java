/*
 * Stops the active prompt: clears StopPrompt.current, removes its pending ticker callbacks,
 * cancels its notification and sends a stop call over TesterBridge.channel.
 */
package unnamed;

import android.app.NotificationManager;

public final class MainThreadTask implements Runnable {
    public MainThreadTask(int kind) {
    }

    @Override
    public void run() {
        StopPrompt.current = null;
        StopPrompt.handler.removeCallbacks(StopPrompt.ticker);
        // TesterBridge.appContext must be set before this runs.
        NotificationManager manager = TesterBridge.appContext.getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.cancel(StopPrompt.NOTIFICATION_ID);
        }
        TesterBridge.channel.invokeMethod("stop", null);
    }
}
