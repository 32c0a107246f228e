package unnamed;

import androidx.car.app.IOnDoneCallback;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Runnable with four untyped slots whose meaning depends on kind. Each branch casts the slots, so
 * a kind that does not match the stored values fails with ClassCastException.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object callback;
    public final Object argument;

    public final Object extra;

    public final int kind;

    public DispatchTask(Object target, Object argument, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Kind 3 constructor; argument is stored in the slot that kind 3 reads as the action name.
     */
    public DispatchTask(LifecycleBase target, IOnDoneCallback callback, String argument, DispatchedCall extra) {
        this.kind = 3;
        this.target = target;
        this.callback = callback;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object other = this.callback;
        Object button = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 and 1 behave the same, forwarding both strings and extra to the relay's
            // listener.
            case 0:
                HandlerDispatcher dispatcher = (HandlerDispatcher) target;
                String panel = (String) button;
                String pane = (String) other;
                dispatcher.listener.error(panel, pane, extra);
                return;

            case 2:
                CallHolder holder = (CallHolder) target;
                ServiceClient service = (ServiceClient) button;
                ServiceRequest request = (ServiceRequest) other;
                RequestOptions options = (RequestOptions) extra;
                service.send(holder.handle, request, options);
                return;

            case 3:
                IOnDoneCallback callback = (IOnDoneCallback) other;
                String action = (String) button;
                DispatchedCall call = (DispatchedCall) extra;
                LifecycleBase currentOwner = (LifecycleBase) target;
                // Dispatches only when the owner is non-null and at least CREATED. Otherwise it
                // passes an IllegalStateException naming the call instead.
                if (currentOwner != null && ((TrackedLifecycle) currentOwner).currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                    androidx.car.app.utils.RemoteUtils.dispatchCallFromHost(callback, action, call);
                } else {
                    androidx.car.app.utils.RemoteUtils.sendFailureResponseToHost(callback, action, new IllegalStateException("Lifecycle is not at least created when dispatching " + call));
                }
                return;

            case 1:
                HandlerDispatcher listener = (HandlerDispatcher) target;
                String geometryLayerId1 = (String) button;
                String geometryLayerId2 = (String) other;
                listener.listener.error(geometryLayerId1, geometryLayerId2, extra);
                return;

            default:
                List<WorkScheduler> workSchedulers = (List<WorkScheduler>) target;
                ScheduledWork workDescription = (ScheduledWork) button;
                WorkConfig configuration = (WorkConfig) other;
                WorkDatabase workDatabase = (WorkDatabase) extra;

                // Each scheduler receives the work spec before Schedulers.schedule runs over the
                // same scheduler list.
                for (WorkScheduler scheduler : workSchedulers) {
                    scheduler.schedule(workDescription.workSpec);
                }
                Schedulers.schedule(configuration, workDatabase, workSchedulers);
        }
    }
}
