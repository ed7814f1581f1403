/*
 * Fills a shared reference with the result of scheduling a send through the scheduler's action
 * runner, repeating until the reference holds a value.
 */
package app.voice

import app.talvalix.text.ConnectionInfo
import app.talvalix.text.ConnectionOptions
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref.ObjectRef
import java.io.File

class CacheFillTask(
    private val target: ObjectRef<Any?>,
    private val scheduler: RoutineScheduler,
    private val connection: ConnectionInfo,
    private val attempts: Int,
    private val options: ConnectionOptions,
    private val cacheFile: File,
) {

    suspend fun run() {
        // Retries every five seconds until a value has been stored.
        while (target.element == null) {
            try {
                val runner = scheduler.host.actionRunner
                target.element = runner.scheduleSend(connection.id, attempts, options, cacheFile)
            } catch (e: IllegalStateException) {
                delay(5000)
            }
        }
    }
}
