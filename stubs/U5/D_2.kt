// Stand-in for kotlinx.coroutines BuildersKt/JobKt/CoroutineScopeKt/TimeoutKt merged statics (renamed,
// build A): y = launch, b = CompletableDeferred(), c = CoroutineScope(ctx), e = SupervisorJob(),
// t = isActive, I = withTimeout, j = coroutineScope(block). I and j are suspend (Java sees them as statics
// with a trailing Continuation).
@file:Suppress("UNCHECKED_CAST")
package U5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

object D_2 {
    @JvmStatic fun y(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?,
            block: Function2<*, *, *>?, mask: Int): StandaloneJob =
        StandaloneJob.launch(scope, context, start, block, mask)

    @JvmStatic fun b(): CompletableDeferredImpl = CompletableDeferredImpl(null)

    @JvmStatic fun a(): CompletableDeferredImpl = CompletableDeferredImpl(null)

    /** CoroutineScope(context): adds a Job when the context has none, as the real factory does. */
    @JvmStatic fun c(context: CoroutineContext): a6.c_2 =
        a6.c_2(if (context[Job] == null) context + Job() else context)

    @JvmStatic fun e(): CompletableJob = SupervisorJob()

    @JvmStatic fun t(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic suspend fun <T> I(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
        withTimeout(timeMillis, Bridge.scoped(block as Function2<Any?, Any?, Any?>) as suspend CoroutineScope.() -> T)

    @JvmStatic suspend fun <R> j(block: suspend CoroutineScope.() -> R): R =
        coroutineScope(Bridge.scoped(block as Function2<Any?, Any?, Any?>) as suspend CoroutineScope.() -> R)
}
