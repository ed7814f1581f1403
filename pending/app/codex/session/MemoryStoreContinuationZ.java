/*
 * Saved frame for a suspending AgentRuntime.storeZ call, keeping scope across a suspension.
 * Resuming stores the result, sets the sign bit of state, and re-enters storeZ with this object.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemoryStoreContinuationZ extends ContinuationImpl {

	public Object result;
	public int state;
	public final AgentRuntime store;
	public Object scope;

	public MemoryStoreContinuationZ(final AgentRuntime store, ContinuationImpl completion) {
		super(completion);
		this.store = store;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		state |= Integer.MIN_VALUE;
		return store.storeZ(this);
	}

}
