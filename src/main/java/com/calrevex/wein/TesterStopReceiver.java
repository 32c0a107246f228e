/*
 * Receiver that acts only on the TESTER_STOP action and posts a MainThreadTask to the main looper,
 * so that work runs on the UI thread after onReceive returns.
 */
package com.calrevex.wein;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import unnamed.KotlinUtils;
import unnamed.MainThreadTask;

public final class TesterStopReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The getClass calls throw a NullPointerException at once if either argument is null.
        context.getClass();
        intent.getClass();
        if (KotlinUtils.areEqual(intent.getAction(), "com.calrevex.wein.TESTER_STOP")) {
            new Handler(Looper.getMainLooper()).post(new MainThreadTask(2));
        }
    }
}
