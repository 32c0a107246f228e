/*
 * Entry activity that hands every launch intent and every new intent to IntentHandler before the
 * base Flutter activity sees it. On a state restore, or when launched from recent history, any
 * intent whose action is not MAIN is replaced by a plain launcher intent for this package.
 * readIntent still reads the original intent first.
 */
package com.calrevex.wein;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseFlutterActivity;
import unnamed.IntentHandler;
import unnamed.KotlinUtils;

public final class MainActivity extends BaseFlutterActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        IntentHandler.readIntent(getIntent());

        // Restored or launched from history (FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY): fall back to a plain launcher intent.
        if (bundle != null || (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            String action = getIntent().getAction();
            if (!KotlinUtils.areEqual(action, Intent.ACTION_MAIN)) {
                setIntent(new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(getPackageName()));
            }
        }

        // Forwarding runs before super.onCreate, so the handler receives the possibly replaced
        // intent before the Flutter activity starts.
        IntentHandler.forwardIntent(getIntent());
        super.onCreate(bundle);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        IntentHandler.readIntent(intent);
        IntentHandler.forwardIntent(intent);
        super.onNewIntent(intent);
    }
}
