// Stand-in for androidx.compose.runtime's Kotlin-facing API (Composable, remember, withFrameNanos,
// withFrameMillis, snapshotFlow). No compiler plugin: composables read the running composer N.p_2.current().
@file:JvmName("ComposeRuntimeKt")
package androidx.compose.runtime

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** remember: the value stays at its place in the current group from one frame to the next. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val c = N.p_2.current()
    val v = c.G()
    if (v === N.l_2.a) {
        val n = calculation()
        c.a0(n)
        return n
    }
    return v as T
}

/** One frame is about 16 ms here; the callback gets the frame time. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    delay(16)
    return onFrame(System.nanoTime())
}

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R =
    withFrameNanos { onFrame(it / 1_000_000L) }

/** snapshotFlow: reads the block each frame and emits each new distinct value. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    var first = true
    var last: Any? = null
    while (true) {
        val v = block()
        if (first || v != last) { emit(v); last = v; first = false }
        delay(16)
    }
}
