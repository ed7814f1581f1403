/*
 * Saved frame for a suspending AgentRuntime.storeM call. Resuming stores the result, sets the sign
 * bit of state without clearing its other bits, and re-enters storeM with this same object.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemoryStoreContinuationM extends ContinuationImpl {

	public Object result;
	public int state;
	public final AgentRuntime outer;
	public AgentRuntime owner;

	public MemoryStoreContinuationM(final AgentRuntime outer, ContinuationImpl completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		state |= Integer.MIN_VALUE;
		return outer.storeM(this);
	}

}
