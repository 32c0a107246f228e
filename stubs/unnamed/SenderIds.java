// Stands in for Firebase Messaging's default sender id lookup.
package unnamed;

public final class SenderIds {
    public static String forApp(AppHandle app) {
        if (app.senderId != null) {
            return app.senderId;
        }
        String id = app.applicationId;
        if (!id.startsWith("1:")) {
            return id;
        }
        String[] parts = id.split(":");
        return parts.length > 1 && !parts[1].isEmpty() ? parts[1] : null;
    }
}
