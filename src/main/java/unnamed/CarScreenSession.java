/*
 * Car session that, when it creates its screen, marks MessageBridge active and posts a "ready"
 * event if the bridge is enabled. It then builds the map screen and sends the launch intent down
 * the same path as later intents.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class CarScreenSession extends CarSession implements DefaultLifecycleObserver {
    private ControllerState mapScreen;

    @Override
    public CarScreen onCreateScreen(Intent intent) {
        MessageBridge.active = true;
        if (MessageBridge.enabled) {
            MessageBridge.postEvent("ready");
        }
        // mapScreen must be set before onNewIntent runs, because the kind 13 callback for a
        // navigate intent captures it as its target.
        mapScreen = new ControllerState(carContext);
        onNewIntent(intent);
        return mapScreen;
    }

    /**
     * A navigation intent (a voice "navigate to", or another app) goes to Dart, and Dart's answer
     * opens as a list on the map screen.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if ("androidx.car.app.action.NAVIGATE".equals(intent.getAction())) {
            // getDataString may be null. Kind 20 puts it as the "uri" value unchanged, and the
            // kind 13 callback later opens the answer on mapScreen.
            new KindedTask(20, intent.getDataString(), new KindedCallback(13, mapScreen)).execute();
        }
    }
}
