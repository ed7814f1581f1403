// Helper for the Kotlin-runtime stand-ins (not a renamed class): hands a Java suspend lambda (a SuspendLambda
// stand-in that is a Function1/2/3 and casts its continuation, and a scope receiver, to renamed names) to a
// real suspend parameter. The caller's continuation goes in as a ContinuationAdapter, a real scope as the
// renamed scope type (U5.Bridge.scope).
@file:Suppress("UNCHECKED_CAST")

package kstub

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

fun <R> suspend0(f: Any): suspend () -> R = {
    suspendCoroutineUninterceptedOrReturn<R> { c -> (f as Function1<Any?, Any?>).invoke(ContinuationAdapter.of(c)) }
}

fun <A, R> suspend1(f: Any): suspend (A) -> R = { a ->
    suspendCoroutineUninterceptedOrReturn<R> { c -> (f as Function2<Any?, Any?, Any?>).invoke(a, ContinuationAdapter.of(c)) }
}

fun <A, B, R> suspend2(f: Any): suspend (A, B) -> R = { a, b ->
    suspendCoroutineUninterceptedOrReturn<R> { c ->
        (f as Function3<Any?, Any?, Any?, Any?>).invoke(a, b, ContinuationAdapter.of(c))
    }
}

/** A block with a CoroutineScope receiver (withContext, coroutineScope, launch, async). */
fun <R> scoped(f: Any): suspend CoroutineScope.() -> R = {
    val scope = U5.Bridge.scope(this)
    suspendCoroutineUninterceptedOrReturn<R> { c -> (f as Function2<Any?, Any?, Any?>).invoke(scope, ContinuationAdapter.of(c)) }
}
