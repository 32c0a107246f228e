package unnamed;

import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class CarScreenSession extends CarSession implements DefaultLifecycleObserver {
    @Override
    public CarScreen onCreateScreen(Intent intent) {
        MessageBridge.active = true;
        if (MessageBridge.enabled) {
            MessageBridge.postEvent("ready");
        }
        return new ControllerState(carContext);
    }
}
