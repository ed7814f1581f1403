/*
 * Keeps the suspended state of CountMerger.resolveState. Each resume stores the result, sets the
 * state word's top bit and calls resolveState with itself.
 */
package app.runtime.setup;

public final class ResolveContinuation extends A5.c_2 {
	public Object captured;

	public d6.c_2 flow;

	public Object result;

	public int state;

	public final CountMerger service;

	public ResolveContinuation(CountMerger service, A5.c_2 continuation) {
		super(continuation);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// marks the call as a resumption
		state |= 0x80000000;
		return service.resolveState(this);
	}
}
