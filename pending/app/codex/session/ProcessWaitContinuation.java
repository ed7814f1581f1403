/*
 * Saved frame for a suspending AgentRuntime.processWait call, keeping the process, the elapsed
 * counter and the buffer across a suspension. Resuming stores the input, sets the sign bit of
 * state, and re-enters processWait with this object.
 */
package app.codex.session;

import d6.a_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessWaitContinuation extends ContinuationImpl {

	public Object input;
	public Object result;
	public int state;
	public final AgentRuntime owner;
	public Process process;
	public long elapsed;
	public a_2 buffer;

	public ProcessWaitContinuation(final AgentRuntime owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object input) {
		this.input = input;
		state |= Integer.MIN_VALUE;
		return owner.processWait(this);
	}

}
