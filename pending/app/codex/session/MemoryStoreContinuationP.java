/*
 * Saved frame for a suspending AgentRuntime.storeP call, keeping scope and flow across a
 * suspension. Resuming stores the value, sets the sign bit of state, and re-enters storeP with
 * this object.
 */
package app.codex.session;

import d6.c_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemoryStoreContinuationP extends ContinuationImpl {

	public Object value;
	public int state;
	public final AgentRuntime outer;
	public Object scope;
	public c_2 flow;

	public MemoryStoreContinuationP(final AgentRuntime outer, ContinuationImpl completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(final Object value) {
		this.value = value;
		state |= Integer.MIN_VALUE;
		return outer.storeP(this);
	}

}
