/*
 * Keeps calling the session owner's download until a non-null result sits in the shared holder,
 * which callers read after run returns.
 */
package app.miri

import app.agent2.MiriScheduledSend
import app.agent2.Routine
import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.delay

class ModelDownloader(
    private val holderRef: ObjectRef<Any?>,
    private val service: RoutineScheduler,
    private val request: Routine,
    private val retries: Int,
    private val mode: MiriScheduledSend,
    private val file: File,
) {
    suspend fun run() {
        // Retries every 5 s after an IllegalStateException until a result is stored.
        while (holderRef.element == null) {
            try {
                holderRef.element = service.graph.sessionOwner.download(request.id, retries, mode, file)
            } catch (e: IllegalStateException) {
                delay(5000L)
            }
        }
    }
}
