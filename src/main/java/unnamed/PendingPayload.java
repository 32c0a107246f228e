/*
 * Single static slot; each assignment replaces whatever value was held before.
 */
package unnamed;

public final class PendingPayload {
    public static Object current;
}
