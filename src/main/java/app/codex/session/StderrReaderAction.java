/*
 * Coroutine body that drains a process's error stream and forwards each string it reads to
 * AgentRuntime.logLine. The stream is decoded as UTF-8 through a buffered reader with an
 * 8192-character buffer. The strings come from the iterator built with o_2 and m_2.J. create binds
 * a fresh instance to the scope, and invoke runs it once and returns Unit.
 */
package app.codex.session;

import F5.o_2;
import Q5.a_2;
import Q5.m_2;
import U5.D_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Iterator;

public final class StderrReaderAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object scope;
	public final Process process;
	public final AgentRuntime store;

	public StderrReaderAction(final Process process, final AgentRuntime store, final Continuation completion) {
		super(2, completion);
		this.process = process;
		this.store = store;
	}

	@Override
	public final Continuation create(final Object scope, final Continuation completion) {
		final StderrReaderAction action = new StderrReaderAction(this.process, this.store, completion);
		action.scope = scope;
		return action;
	}

	@Override
	public final Object invoke(final Object scope, final Object callback) {
		final StderrReaderAction action = (StderrReaderAction) this.create((CoroutineScope) scope, (Continuation) callback);
		final Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object input) {
		final AgentRuntime store1 = this.store;
		final Process process1 = this.process;
		final CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(input);
		final CoroutineScope scope1 = (CoroutineScope) this.scope;
		try {
			final Reader reader = new InputStreamReader(process1.getErrorStream(), Charsets.UTF_8);
			final BufferedReader r = new BufferedReader(reader, 8192);
			Throwable throwable = null;
			try {
				final Iterator it = ((a_2) m_2.J(new o_2(r, 0))).iterator();
				while (it.hasNext()) {
					final String line = (String) it.next();
					// Strings are logged only while D_2.t(scope1) holds, but the loop keeps
					// reading either way, so the stream is still drained to its end.
					if (D_2.t(scope1)) {
						AgentRuntime.logLine(store1, line);
					}
				}
			} catch (final Throwable failure) {
				throwable = failure;
				throw failure;
			} finally {
				// closeFinally closes the reader after the loop or after a failure. Any close
				// error is attached to the original failure as suppressed and does not replace it.
				CloseableKt.closeFinally(r, throwable);
			}
		} catch (final Exception exception) {
			// IOException arrives undeclared from Kotlin code, so it is filtered here
			if (!(exception instanceof IOException)) {
				throw exception;
			}
			// After an IOException, the note is logged only if the check still holds and the
			// process is alive. Otherwise it is dropped, and the body still ends normally.
			if (D_2.t(scope1) && process1.isAlive()) {
				AgentRuntime.logLine(store1, "stderr closed: " + exception.getClass().getSimpleName());
			}
		}
		return Unit.INSTANCE;
	}

}
