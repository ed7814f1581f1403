/*
 * Suspend lambda that checks whether a Browsing state's control equals Origin.MIRI, returning the
 * boolean boxed. invoke builds a fresh instance through create, stores the state on it and runs it
 * at once.
 */
package app.agent3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StatusCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	@Override
	public final Object invokeSuspend(Object result) {
		Z1.c_2.w(result);
		return ((Browsing) state).control == Origin.MIRI;
	}

	@Override
	public final Object invoke(Object state, Object completion) {
		// state must be a Browsing, or the cast in create fails.
		return ((StatusCheckLambda) create((Browsing) state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object state, Continuation completion) {
		StatusCheckLambda lambda = new StatusCheckLambda(2, completion);
		lambda.state = state;
		return lambda;
	}

	public Object state;

	public StatusCheckLambda(int arity, Continuation completion) {
		super(arity, completion);
	}
}
