// Stand-in for a Compose type (renamed): androidx.compose.material3.SnackbarHostState; a = showSnackbar(visuals).
package K

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

open class J3_2 {
    /** The snackbar on show, null when none. */
    @Volatile
    @JvmField
    var current: H3_2? = null

    private val queue = Mutex()

    @Volatile
    private var answer: CancellableContinuation<String>? = null

    /**
     * showSnackbar(visuals): one snackbar at a time; it stays until its action is tapped ("ActionPerformed") or
     * its time runs out ("Dismissed"): 4 s for kind (duration) 0, 10 s for 1, no limit otherwise.
     */
    suspend fun a(visuals: H3_2): Any? = queue.withLock {
        try {
            val limit = when (visuals.kind) { 0 -> 4_000L; 1 -> 10_000L; else -> Long.MAX_VALUE }
            withTimeoutOrNull(limit) {
                suspendCancellableCoroutine<String> { answer = it; current = visuals; N.Frames.requestFrame() }
            } ?: "Dismissed"
        } finally {
            answer = null
            current = null
            N.Frames.requestFrame()
        }
    }

    /** The snackbar's action was tapped. */
    fun performAction() {
        answer?.takeIf { it.isActive }?.resume("ActionPerformed")
    }
}
