// Stands in for the shrunk singleton lock token.
package unnamed;

public class LockToken {
}
