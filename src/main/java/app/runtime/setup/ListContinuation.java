/*
 * Holds the suspended state of CountMerger.listItems: saved locals, the last result and a state
 * word. Resuming stores the result, sets the top bit and re-enters listItems with itself.
 */
package app.runtime.setup;

import java.util.List;

public final class ListContinuation extends A5.c_2 {
	public List items;

	public CountMerger service;

	public Object result;

	public int state;

	public final CountMerger owner;

	public ListContinuation(final CountMerger owner, A5.c_2 base) {
		super(base);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final ListContinuation continuation = this;
		this.result = result;
		// marks the call as a resumption
		this.state |= 0x80000000;
		return owner.listItems(continuation);
	}
}
