/*
 * The same deferred channel call, built with a null reply callback, so nothing receives the
 * channel's answer.
 */
package unnamed;

import java.util.Map;

public final class ChannelPostRunnable extends ChannelInvokeRunnable {
    public ChannelPostRunnable(int kind, String method, Map arguments) {
        super(null, method, arguments, kind);
    }
}
