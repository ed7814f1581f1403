// Stand-in for kotlinx.coroutines.flow StateFlowKt/SharedFlowKt/FlowKt merged statics (renamed, build A):
// b = MutableStateFlow(value), a = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask),
// f = collectLatest(flow, action), g = distinctUntilChanged(flow), i = first(flow, predicate), j = first(flow). f/i/j are suspend (Java sees
// them as statics with a trailing Continuation); the Function2 forms take the Java-written suspend lambdas (handed a ContinuationAdapter, as they cast it).
@file:Suppress("UNCHECKED_CAST")
package X5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

object K_2 {
    @JvmStatic fun b(value: Any?): U5.StateFlowImpl = U5.StateFlowImpl(value)

    @JvmStatic fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): U5.SharedFlowImpl =
        U5.SharedFlowImpl.create(replay, extraBufferCapacity, onBufferOverflow, mask)

    /** collectLatest. */
    @JvmStatic suspend fun <T> f(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(kstub.suspend1<T, Unit>(action))

    @JvmStatic @JvmName("fFn") suspend fun f(flow: Flow<*>, action: Function2<Any?, Continuation<Unit>, Any?>) =
        (flow as Flow<Any?>).collectLatest(kstub.suspend1<Any?, Unit>(action))

    /** distinctUntilChanged. */
    @JvmStatic fun <T> g(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** first(predicate). */
    @JvmStatic suspend fun <T> i(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(kstub.suspend1<T, Boolean>(predicate))

    @JvmStatic @JvmName("iFn") suspend fun i(flow: Flow<*>, predicate: Function2<Any?, Continuation<Boolean>, Any?>): Any? =
        (flow as Flow<Any?>).first(kstub.suspend1<Any?, Boolean>(predicate))

    /** first(). */
    @JvmStatic suspend fun <T> j(flow: Flow<T>): T = flow.first()
}
