/*
 * Extracts non-empty text from ACTION_SEND intents. readIntent keeps it in PendingPayload.current.
 * forwardIntent sends it to every registered sink and then clears the pending value.
 */
package unnamed;

import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;

public final class IntentHandler {
    public static final Set<EventChannelSink> values = new LinkedHashSet<>();

    private static String sharedText(Intent intent) {
        if (intent == null || !Intent.ACTION_SEND.equals(intent.getAction())) {
            return null;
        }
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        // Empty text is treated the same as missing text, so neither is stored nor sent.
        return text == null || text.isEmpty() ? null : text;
    }

    public static void readIntent(Intent intent) {
        String text = sharedText(intent);
        if (text != null) {
            PendingPayload.current = text;
        }
    }

    public static void forwardIntent(Intent intent) {
        String text = sharedText(intent);
        // With no sink listening, forwardIntent returns early and leaves any earlier
        // PendingPayload.current untouched.
        if (text == null || values.isEmpty()) {
            return;
        }
        for (EventChannelSink sink : values) {
            sink.success(text);
        }
        PendingPayload.current = null;
    }
}
