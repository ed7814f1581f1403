/*
 * Wraps another uncaught-exception handler and passes it the throwable after Session.unwrap
 * processes it, with an empty identity-based set supplied on every call.
 */
package app.tasks;

import java.util.Collections;
import java.util.IdentityHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UnwrappingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public UnwrappingExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Intrinsics.checkNotNull(th);
        // IdentityHashMap makes the set compare throwables by reference, not by equals, and a new
        // set per call keeps each crash independent.
        this.delegate.uncaughtException(thread, app.agent.CauseChain.sanitizeThrowable(th, Collections.newSetFromMap(new IdentityHashMap())));
    }
}
