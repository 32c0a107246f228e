// Stands in for a library subscriber-matching callback.
package unnamed;

public interface SubscriberMatcher {
    int score(Object o);
}
