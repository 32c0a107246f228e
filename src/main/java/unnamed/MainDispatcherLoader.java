/*
 * Resolves the main-thread coroutine dispatcher once, when the class is first loaded. It builds a
 * list of factories and walks it to take the first one. If one is found, it wraps an async handler
 * on the main Looper in a HandlerMainDispatcher and stores it in mainDispatcher. A missing factory
 * or an unavailable main looper goes to Failures.illegalState instead, and no dispatcher is built
 * here.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {

    public static final HandlerMainDispatcher mainDispatcher;

    static {
        // forces the system properties holder to initialize first
        int initMarker = SystemProps.initMarker;
        String property;
        Object first;
        try {
            // Reading a system property can throw SecurityException; that case is treated the same
            // as an unset property.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
            property = null;
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        List factories;
        try {
            // Any failure building the factory list is rethrown as ServiceConfigurationError with
            // the original cause attached.
            factories = Arrays.asList(new MainFactory[]{new MainFactory()});
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
        factories.getClass();
        IteratorSequence factorySequence = new IteratorSequence(2, factories.iterator());
        first = null;
        // The sequence is collected into a list and its first element kept. Each further element
        // is only cast, so a non-MainFactory entry fails with ClassCastException.
        Iterator factoryIterator = SequenceUtils.toList(new OnceSequence(factorySequence)).iterator();
        if (factoryIterator.hasNext()) {
            first = factoryIterator.next();
            if (factoryIterator.hasNext()) {
                // With more than one factory, a null first element throws NullPointerException.
                if (first == null) {
                    throw new NullPointerException();
                }
                do {
                    ((MainFactory) factoryIterator.next()).getClass();
                } while (factoryIterator.hasNext());
            }
        }
        HandlerMainDispatcher dispatcher = null;
        MainFactory factory = (MainFactory) first;
        if (factory != null) {
            Looper looper = Looper.getMainLooper();
            if (looper != null) {
                dispatcher = new HandlerMainDispatcher(AsyncHandlers.create(looper), false);
            } else {
                Failures.illegalState("The main looper is not available");
            }
        } else {
            Failures.illegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
