/*
 * The app's coroutine scope as the briefing player takes it: a scope over a given context (the
 * runtime's scope context), so jobs launched in it end with the runtime's scope.
 */
package app.scope;

import kotlin.coroutines.CoroutineContext;

public final class AppScope implements kotlinx.coroutines.CoroutineScope {
    public final CoroutineContext context;

    public AppScope(CoroutineContext context) {
        K5.l_2.e(context, "context");
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
