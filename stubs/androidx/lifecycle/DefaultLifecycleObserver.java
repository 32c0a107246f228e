// Stands in for androidx.lifecycle.DefaultLifecycleObserver (H = onStart, C = onStop).
package androidx.lifecycle;

import unnamed.LifecycleHost;

public interface DefaultLifecycleObserver {
    default void H(LifecycleHost owner) {
    }

    default void C(LifecycleHost owner) {
    }
}
