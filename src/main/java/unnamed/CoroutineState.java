/*
 * Carries the fields that ItemProcessor.process keeps between suspensions. Each resumption stores
 * the incoming value and sets the sign bit of flags before re-entering process with this same
 * state object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CoroutineState extends SuspendingContinuation {

	public int flags;
	public final ItemProcessor owner;
	public EntryInfo current;
	public SourceInfo source;
	public Iterator iterator;
	public List queue;
	public List pending;
	public Object value;

	public CoroutineState(final ItemProcessor owner, final SuspendingContinuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object value) {
		this.value = value;
		this.flags |= 0x80000000;
		return this.owner.process(this);
	}
}
