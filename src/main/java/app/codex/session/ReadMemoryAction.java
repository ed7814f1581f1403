/*
 * Coroutine body that reads the personal memory snapshot through the store's memoryReader and
 * returns it as a JsonObject. When reading fails it returns a fallback object instead. Unlike the
 * other actions here, invoke returns the body's result, and create ignores the scope.
 */
package app.codex.session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import java.util.concurrent.CancellationException;

public final class ReadMemoryAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final AgentRuntime store;

	public ReadMemoryAction(final AgentRuntime store, final Continuation completion) {
		super(2, completion);
		this.store = store;
	}

	@Override
	public final Continuation create(final Object scope, final Continuation callback) {
		return new ReadMemoryAction(this.store, callback);
	}

	@Override
	public final Object invoke(final Object scope, final Object callback) {
		return ((ReadMemoryAction) this.create((CoroutineScope) scope, (Continuation) callback)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object input) {
		final CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(input);
		JsonObject memory;
		try {
			// A reader result that is not a JsonObject throws ClassCastException inside the try,
			// so it also yields the fallback.
			memory = (JsonObject) this.store.memoryReader.invoke();
		} catch (final Exception exception) {
			// Cancellation is rethrown so the coroutine stops instead of reporting unavailable
			// memory. Errors are not caught at all.
			if (exception instanceof CancellationException) {
				throw exception;
			}
			// The fallback marks the snapshot as incomplete and unavailable and carries guidance
			// against treating it as empty or overwriting it.
			final JsonObjectBuilder snapshot = new JsonObjectBuilder();
			JsonElementBuildersKt.put(snapshot, "complete", Boolean.FALSE);
			JsonElementBuildersKt.put(snapshot, "unavailable", Boolean.TRUE);
			JsonElementBuildersKt.put(snapshot, "guidance", "Personal memory could not be read. Do not claim it is empty or overwrite it.");
			memory = snapshot.build();
		}
		return memory;
	}

}
