/*
 * Wraps another uncaught-exception handler, so each crash is first passed through
 * CauseChain.sanitizeThrowable and the returned throwable is then handed to the wrapped handler.
 */
package app.agent;

import java.util.Collections;
import java.util.IdentityHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class UncaughtExceptionUnwrapper implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public UncaughtExceptionUnwrapper(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        // A null throwable fails here, before the delegate is called.
        Intrinsics.checkNotNull(th);
        // A new identity-based set is created for each crash, so membership is by reference and
        // nothing is shared between crashes.
        Throwable sanitized = CauseChain.sanitizeThrowable(th, Collections.newSetFromMap(new IdentityHashMap<>()));
        this.delegate.uncaughtException(thread, sanitized);
    }
}
