/*
 * Pairs a fixed id with a mutable count, ratio and time, each starting at zero.
 */
package unnamed;

public final class Accumulator {

	public final long id;
	public int count;
	public float ratio;
	public long time;

	public Accumulator(final long id) {
		this.id = id;
		this.count = 0;
		this.ratio = 0f;
		this.time = 0;
	}
}
