// Stands in for the owner of a completion that a kind-11 ViewClassMatcher completes.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public class ChannelOwner {
    public CompletableDeferred completion;
}
