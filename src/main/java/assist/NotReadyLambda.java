/*
 * Suspend predicate over a VoiceState that yields true while the state is not busy. invoke builds
 * a fresh instance through create with the state stored in value, then runs invokeSuspend straight
 * away. The body never suspends, so the caller gets the Boolean directly. ReadyLambda is its
 * inverse.
 */
package assist;

import app.agent2.VoiceState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class NotReadyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object value;

	public NotReadyLambda(int i, Continuation continuation) {
		super(i, continuation);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// A new instance per call keeps each state separate from the instance that was invoked.
		NotReadyLambda suspendLambda = new NotReadyLambda(2, continuation);
		suspendLambda.value = obj;
		return suspendLambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((NotReadyLambda) create((VoiceState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Z1.c_2.w(obj);
		return Boolean.valueOf(!((VoiceState) this.value).isBusy());
	}
}
