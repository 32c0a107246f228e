/*
 * Holds four untyped slots and a kind number, then on run casts the slots by kind and performs one
 * deferred call. The calls are: report an error to a HandlerDispatcher's listener, send a service
 * request, dispatch a car host call guarded by lifecycle state, or hand a work spec to schedulers.
 * What target, argument, callback and extra mean depends entirely on kind. A creator must pass
 * objects of the types the matching case casts to, or run throws ClassCastException.
 */
package unnamed;

import androidx.car.app.IOnDoneCallback;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object callback;
    public final Object argument;

    public final Object extra;

    public final int kind;

    /**
     * Parameter order is target, argument, callback, extra, kind, which differs from the field
     * order, so arguments are easy to swap by mistake.
     */
    public DispatchTask(Object target, Object argument, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Always builds a kind 3 task: callback is the host's done callback, argument the action name
     * and extra the call to dispatch.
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
        Object callback = this.callback;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 and 1 behave the same: code, message and the extra details object go to the
            // dispatcher listener's error method.
            case 0:
                HandlerDispatcher dispatcher = (HandlerDispatcher) target;
                String code = (String) argument;
                String message = (String) callback;
                dispatcher.listener.error(code, message, extra);
                return;

            // Kind 2 sends the request through the service using the holder's handle, with extra
            // passed as the options.
            case 2:
                CallHolder holder = (CallHolder) target;
                ServiceClient service = (ServiceClient) argument;
                ServiceRequest request = (ServiceRequest) callback;
                RequestOptions options = (RequestOptions) extra;
                service.send(holder.handle, request, options);
                return;

            case 3:
                IOnDoneCallback doneCallback = (IOnDoneCallback) callback;
                String action = (String) argument;
                DispatchedCall call = (DispatchedCall) extra;
                LifecycleBase currentOwner = (LifecycleBase) target;
                // Dispatch goes ahead only when an owner exists and its state is CREATED or later.
                // A null owner or an earlier state sends a failure response to the host instead,
                // so the done callback is answered on both paths.
                if (currentOwner != null && ((TrackedLifecycle) currentOwner).currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                    androidx.car.app.utils.RemoteUtils.dispatchCallFromHost(doneCallback, action, call);
                } else {
                    androidx.car.app.utils.RemoteUtils.sendFailureResponseToHost(doneCallback, action, new IllegalStateException("Lifecycle is not at least created when dispatching " + call));
                }
                return;

            case 1:
                HandlerDispatcher relay = (HandlerDispatcher) target;
                String errorCode = (String) argument;
                String errorMessage = (String) callback;
                relay.listener.error(errorCode, errorMessage, extra);
                return;

            // Every kind other than 0 to 3 falls here and is treated as work scheduling.
            default:
                List<WorkScheduler> workSchedulers = (List<WorkScheduler>) target;
                ScheduledWork workDescription = (ScheduledWork) argument;
                WorkConfig configuration = (WorkConfig) callback;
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
