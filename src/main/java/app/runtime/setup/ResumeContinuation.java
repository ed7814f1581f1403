/*
 * Saved state for CountMerger.resume across suspensions, including a flow, a sink, an index and a
 * state word. On resumption it records the result, sets the top bit and re-enters resume.
 */
package app.runtime.setup;

import java.io.Serializable;

public final class ResumeContinuation extends A5.c_2 {
	public d6.a_2 flow;

	public Serializable sink;

	public CountMerger service;

	public Object result;

	public int state;

	public int index;

	public final CountMerger owner;

	public ResumeContinuation(final CountMerger owner, A5.c_2 base) {
		super(base);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final ResumeContinuation continuation = this;
		this.result = result;
		// marks the call as a resumption
		this.state |= 0x80000000;
		return owner.resume(continuation);
	}
}
