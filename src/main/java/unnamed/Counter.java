/*
 * A mutable holder for one int that callers read and change directly.
 */
package unnamed;

public final class Counter {
    public int count;
}
