// Stands in for the supertype of kotlin's Result.Failure.
package unnamed;

public interface CallResult {
}
