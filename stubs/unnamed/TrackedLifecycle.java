// Stands in for androidx.lifecycle.LifecycleRegistry; moveTo is what the car host stand-in drives.
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.ArrayList;

public class TrackedLifecycle extends LifecycleBase {
    public final LifecycleHost owner;
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;
    private final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();

    public TrackedLifecycle(LifecycleHost owner) {
        this.owner = owner;
    }

    public void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
    }

    public void moveTo(LifecycleStage stage) {
        boolean wasStarted = currentState.compareTo(LifecycleStage.STARTED) >= 0;
        boolean started = stage.compareTo(LifecycleStage.STARTED) >= 0;
        currentState = stage;
        for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
            // Only onStart and onStop fire here, while LifecycleRegistry also sends create,
            // resume, pause and destroy, stepping one state at a time.
            if (started && !wasStarted) {
                observer.onStart(owner);
            } else if (wasStarted && !started) {
                observer.onStop(owner);
            }
        }
    }
}
