/*
 * ensureAvailable has an empty body, so calling it has no effect.
 */
package unnamed;

public final class NotificationSupport {
    public static void ensureAvailable() {
    }
}
