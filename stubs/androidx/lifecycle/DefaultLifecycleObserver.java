// Stands in for androidx.lifecycle.DefaultLifecycleObserver.
package androidx.lifecycle;

import unnamed.LifecycleHost;

/**
 * Lacks the library's create, resume, pause and destroy callbacks.
 */
public interface DefaultLifecycleObserver {
    default void onStart(LifecycleHost owner) {
    }

    default void onStop(LifecycleHost owner) {
    }
}
