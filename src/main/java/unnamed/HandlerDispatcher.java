/*
 * Implements ReplySink by moving every reply onto the main thread. success, error and
 * notImplemented each post a task to a Handler on the main Looper and return before that task
 * runs. Kind 0 posts tasks built around this dispatcher. For other kinds, notImplemented posts a
 * task built around the wrapped listener instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class HandlerDispatcher implements ReplySink {
    public final Handler handler;
    public final ReplySink listener;
    public final int kind;

    public HandlerDispatcher(ReplySink replySink, int kind) {
        this.kind = kind;
        // Both branches build the same main-looper handler and store the same listener; kind only
        // matters in the reply methods.
        switch (kind) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                this.listener = replySink;
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                this.listener = replySink;
                return;
        }
    }

    @Override
    public final void notImplemented() {
        int kind = this.kind;
        Handler handler = this.handler;
        switch (kind) {
            case 0:
                handler.post(new KindedRunnable(5, this));
                return;
            default:
                ReplySink replySink = this.listener;
                // A null listener throws here on the caller's thread, before anything is posted.
                Objects.requireNonNull(replySink);
                handler.post(new KindedRunnable(16, replySink));
                return;
        }
    }

    @Override
    public final void error(String code, String message, Object details) {
        int kind = this.kind;
        Handler handler = this.handler;
        switch (kind) {
            case 0:
                // A null code throws NullPointerException right away, on the caller's thread
                // rather than later on the main thread.
                code.getClass();
                handler.post(new DispatchTask(this, code, message, details, 0));
                return;
            default:
                handler.post(new DispatchTask(this, code, message, details, 1));
                return;
        }
    }

    @Override
    public final void success(Object value) {
        switch (this.kind) {
            case 0 :
                // The value is passed through as given; delivery happens later, when the main
                // looper runs the task.
                this.handler.post(new KindedValueTask(2, this, value));
                return;
            default:
                this.handler.post(new KindedValueTask(16, this, value));
                return;
        }
    }
}
