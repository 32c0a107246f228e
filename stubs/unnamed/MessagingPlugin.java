// Stands in for the Firebase Messaging Flutter plugin (its method channel).
package unnamed;

public class MessagingPlugin {
    public CallChannel channel;
}
