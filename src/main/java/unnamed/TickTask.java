package unnamed;

import android.os.SystemClock;

public final class TickTask implements Runnable {
    @Override
    public void run() {
        PromptContent content = StopPrompt.current;
        if (content == null) {
            return;
        }
        if (SystemClock.elapsedRealtime() >= StopPrompt.deadline) {
            new MainThreadTask(2).run();
            return;
        }
        StopPrompt.show(TesterBridge.appContext, content);
        StopPrompt.handler.postDelayed(this, 1000L);
    }
}
