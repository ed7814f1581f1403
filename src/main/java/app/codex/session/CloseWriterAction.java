/*
 * Coroutine body that closes the store's log writer, if one is open, and then clears the logWriter
 * field so later code sees no writer. create binds a fresh instance to the given scope, and invoke
 * runs it once and returns Unit.
 */
package app.codex.session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.io.BufferedWriter;

public final class CloseWriterAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object value;
	public final AgentRuntime memory;

	public CloseWriterAction(final AgentRuntime memory, final Continuation completion) {
		super(2, completion);
		this.memory = memory;
	}

	@Override
	public final Continuation create(final Object _scope, final Continuation completion) {
		CloseWriterAction action = new CloseWriterAction(this.memory, completion);
		action.value = _scope;
		return action;
	}

	@Override
	public final Object invoke(final Object scope, final Object call) {
		CloseWriterAction flow = (CloseWriterAction) this.create((CoroutineScope) scope, (Continuation) call);
		Unit unit = Unit.INSTANCE;
		flow.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object message) {
		final AgentRuntime memory1 = this.memory;
		final CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(message);
		final CoroutineScope scope1 = (CoroutineScope) this.value;
		// Any Throwable from close is caught here, so a failing close still reaches the reset
		// below and the failure does not escape this body.
		try {
			final BufferedWriter buffer1 = memory1.logWriter;
			if (buffer1 != null) {
				buffer1.close();
			}
		} catch (final Throwable throwable) {
			ResultKt.createFailure(throwable);
		}
		// Runs whether the writer was null, closed normally or failed to close.
		memory1.logWriter = null;
		return Unit.INSTANCE;
	}

}
