// Stand-in for kotlinx-coroutines-play-services (kotlinx.coroutines.tasks): awaits a Play services
// Task stand-in from a coroutine. Play services are not served, so this bridge is written here.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

private val direct = Executor { it.run() }

public suspend fun <T> Task<T>.await(): T = awaitImpl(null)

public suspend fun <T> Task<T>.await(cancellationTokenSource: CancellationTokenSource): T =
    awaitImpl(cancellationTokenSource)

private suspend fun <T> Task<T>.awaitImpl(source: CancellationTokenSource?): T {
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
            @Suppress("UNCHECKED_CAST")
            result as T
        } else {
            throw e
        }
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(direct) { task ->
            val e = task.exception
            if (e == null) {
                @Suppress("UNCHECKED_CAST")
                if (task.isCanceled) cont.cancel() else cont.resume(task.result as T)
            } else {
                cont.resumeWithException(e)
            }
        }
        if (source != null) cont.invokeOnCancellation { source.cancel() }
    }
}
