/*
 * Forwards each observed value to the plugin's method channel, with the method name chosen by
 * kind. Kind 0 sends an incoming message converted to a map. Kinds 1 and 2 send token-refresh and
 * registered events, and every other kind sends unregistered. No result callback is passed, so no
 * reply is handled.
 */
package unnamed;

public final class MessagingEventListener implements ValueObserver {
    public final MessagingPlugin plugin;
    public final int kind;

    public MessagingEventListener(MessagingPlugin messagingPlugin, int kind) {
        this.kind = kind;
        this.plugin = messagingPlugin;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        MessagingPlugin messagingPlugin = this.plugin;
        switch (kind) {
            case 0:
                // The value must be an IncomingMessage for kind 0 and a String for other kinds, or
                // the cast throws ClassCastException.
                messagingPlugin.channel.invokeMethod("Messaging#onMessage", KotlinUtils.toMap((IncomingMessage) value), null);
                return;
            case 1:
                messagingPlugin.channel.invokeMethod("Messaging#onTokenRefresh", (String) value, null);
                return;
            case 2:
                messagingPlugin.channel.invokeMethod("Messaging#onRegistered", (String) value, null);
                return;
            default:
                messagingPlugin.channel.invokeMethod("Messaging#onUnregistered", (String) value, null);
                return;
        }
    }
}
