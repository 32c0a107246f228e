/*
 * Runs one Firebase Messaging operation chosen by action, reading inputs from the arguments map.
 * It reports a result to the completer, or passes any caught exception to setError. Actions 0 and
 * 3 queue a topic operation and block until it finishes. Action 1 stores the export flag and
 * reapplies proxy notification setup. Action 2 sets auto-init and replies with the resulting
 * state. Any other action sends a message built from the whole map.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;

public final class MessagingRunnable implements Runnable {
    public final Map arguments;
    public final ResultCompleter completer;
    public final int action;

    /**
     * This constructor always selects action 2, the auto-init change.
     */
    public MessagingRunnable(MessagingPlugin plugin, Map arguments, ResultCompleter completer) {
        this.action = 2;
        this.arguments = arguments;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int action = this.action;
        ResultCompleter completer = this.completer;
        Map arguments = this.arguments;

        FirebaseMessaging fm;
        Object argument;
        String topic;
        SimpleTask tasks;

        switch (action) {
            case 0:
                try {
                    fm = FirebaseMessaging.getInstance();
                    argument = arguments.get("topic");
                    // A missing topic key makes getClass throw NullPointerException, which the
                    // catch passes to setError.
                    argument.getClass();
                    topic = (String) argument;
                    tasks = fm.topicsSubscriberTask;
                    // Operation code 5 here against 4 in action 3 is the only difference between
                    // the two topic actions.
                    TopicOperation op = new TopicOperation(topic, 5);
                    tasks.getClass();
                    TaskExecutor executor = DefaultExecutors.DEFAULT;
                    SimpleTask task = new SimpleTask();
                    SuccessListener work = new SuccessListener(executor, op, task);
                    // The operation is queued as a listener on the shared subscriber task and the
                    // listeners are flushed. Await then blocks this thread on the new task, and
                    // any exception it throws reaches the catch below.
                    tasks.listenerQueue.enqueue(work);
                    tasks.flushListeners();
                    TaskWaiter.await(task);
                    completer.setResult(null);
                } catch (Exception ex) {
                    completer.setError(ex);
                }
                return;

            case 1:
                try {
                    fm = FirebaseMessaging.getInstance();
                    argument = arguments.get("enabled");
                    argument.getClass();
                    // The value must be a Boolean; any other type throws ClassCastException, which
                    // setError receives.
                    boolean enabled = (Boolean) argument;
                    fm.getClass();
                    AppHandle firebaseApp = AppHandle.getInstance();
                    firebaseApp.ensureAlive();
                    // The flag goes into the messaging preferences file with apply, which writes
                    // to disk in the background.
                    firebaseApp.context
                            .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("export_to_big_query", enabled)
                            .apply();
                    // Proxy notification setup is applied again, using whether proxy notifications
                    // should be kept.
                    ProxyNotificationSetup.apply(fm.context, fm.gmsRpc, fm.shouldRetainProxyNotifications());
                    completer.setResult(null);
                } catch (Exception ex) {
                    completer.setError(ex);
                }
                return;

            case 2:
                try {
                    fm = FirebaseMessaging.getInstance();
                    argument = arguments.get("enabled");
                    argument.getClass();
                    fm.setAutoInitEnabled((Boolean) argument);
                    // The reply has the single key isAutoInitEnabled, read back from autoInit
                    // after the change rather than copied from the input.
                    Map reply = new java.util.HashMap(3);
                    reply.put("isAutoInitEnabled", fm.autoInit.isEnabled());
                    completer.setResult(reply);
                } catch (Exception ex) {
                    completer.setError(ex);
                }
                return;

            case 3:
                try {
                    fm = FirebaseMessaging.getInstance();
                    argument = arguments.get("topic");
                    argument.getClass();
                    topic = (String) argument;
                    tasks = fm.topicsSubscriberTask;
                    TopicOperation op = new TopicOperation(topic, 4);
                    tasks.getClass();
                    TaskExecutor executor = DefaultExecutors.DEFAULT;
                    SimpleTask task = new SimpleTask();
                    SuccessListener work = new SuccessListener(executor, op, task);
                    tasks.listenerQueue.enqueue(work);
                    tasks.flushListeners();
                    TaskWaiter.await(task);
                    completer.setResult(null);
                } catch (Exception ex) {
                    completer.setError(ex);
                }
                return;

            default:
                try {
                    // The entire arguments map is converted into the outgoing message.
                    FirebaseMessaging.getInstance().send(MessageMaps.toRemoteMessage(arguments));
                    completer.setResult(null);
                } catch (Exception ex) {
                    completer.setError(ex);
                }
        }
    }

    /**
     * Action selects the case in run; any value other than 0 to 3 means send.
     */
    public MessagingRunnable(Map arguments, ResultCompleter completer, int  action) {
        this.action = action;
        this.arguments = arguments;
        this.completer = completer;
    }
}
