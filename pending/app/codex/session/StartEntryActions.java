/*
 * Coroutine body that walks a map of string keys to string values. For each entry it passes the
 * scope and a FrameTicker built from the store, key and value to D_2.y. create copies the map and
 * store into a fresh instance bound to the given scope. invoke runs that instance's body once and
 * returns Unit, and the body returns without suspending or waiting on anything it handed off.
 */
package app.codex.session;

import U5.D_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.Map;

public final class StartEntryActions extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object scope;
	public final Map entries;
	public final AgentRuntime store;

	public StartEntryActions(final Map entries, final AgentRuntime store, final Continuation completion) {
		super(2, completion);
		this.entries = entries;
		this.store = store;
	}

	@Override
	public final Continuation create(final Object scope, final Continuation completion) {
		final StartEntryActions action = new StartEntryActions(this.entries, this.store, completion);
		action.scope = scope;
		return action;
	}

	@Override
	public final Object invoke(final Object scope, final Object callback) {
		final StartEntryActions action = (StartEntryActions) this.create((CoroutineScope) scope, (Continuation) callback);
		final Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object input) {
		final CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(input);
		final CoroutineScope scope1 = (CoroutineScope) this.scope;
		final Map map = this.entries;
		final AgentRuntime store1 = this.store;
		Iterator<Map.Entry> iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			// Keys and values are cast to String, so any other type throws ClassCastException and
			// stops the loop at that entry. An empty map hands off nothing.
			final Map.Entry entry = (Map.Entry) iterator.next();
			final String key = (String) entry.getKey();
			final String text = (String) entry.getValue();
			D_2.y(scope1, null, null, new FrameTicker(store1, key, text, null), 3);
		}
		return Unit.INSTANCE;
	}

}
