/*
 * Static prepare() hook. Its body is empty, so a call leaves all state as it was.
 */
package unnamed;

public final class ChannelSetup {
    public static void prepare() {
    }
}
