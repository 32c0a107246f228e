// Stands in for kotlinx-coroutines-android's AndroidDispatcherFactory.
package unnamed;

public final class MainFactory {
}
