/*
 * Resumes ActionDependencies.execute after a suspension: the resumed value is stored in result,
 * and execute runs again with this continuation.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
	public Object result;
	public int resumeState;
	public final ActionDependencies owner;
	public String label;
	public long position;
	public ActionDependencies head;

	@Override
	public final Object invokeSuspend(final Object data) {
		this.result = data;
		// Setting the sign bit of resumeState marks the call as a resumption rather than a fresh
		// start.
		this.resumeState |= Integer.MIN_VALUE;
		return owner.execute(null, this);
	}

	public ResumeContinuation(ActionDependencies callable, ContinuationImpl completion) {
		super(completion);
		this.owner = callable;
	}
}
