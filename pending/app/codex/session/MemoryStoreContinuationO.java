/*
 * Saved frame for a suspending AgentRuntime.storeO call, holding its store, strings, scope, entry
 * and two extra values across a suspension. Resuming stores the result, sets the sign bit of state
 * without clearing its other bits, and re-enters storeO with null for both leading arguments and
 * this object.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemoryStoreContinuationO extends ContinuationImpl {

	public Object result;
	public int state;
	public final AgentRuntime outer;
	public AgentRuntime store;
	public String key;
	public String name;
	public String text;
	public String path;
	public Object scope;
	public AccessChoice entry;
	public Object first;
	public Object second;

	public MemoryStoreContinuationO(final AgentRuntime outer, ContinuationImpl completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		state |= Integer.MIN_VALUE;
		return outer.storeO(null, null, this);
	}

}
