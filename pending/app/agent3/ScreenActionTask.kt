/*
 * Serializes screen tool calls on a shared mutex and turns each outcome, including refusals and
 * exceptions, into a ToolResult sent back under the call's request id.
 */
package app.agent3

import app.agent2.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

// Runs one screen tool call under the lock, then sends its result back after releasing it.
class ScreenActionTask(
    private val client: Mutex,
    private val session: AgentEnvironment,
    private val target: ToolCall,
    private val screen: Ref.IntRef,
    private val allowed: Set<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = client.withLock {
            // Counts every call that takes the lock, refused ones included.
            screen.element++
            if (target.name in allowed) {
                try {
                    session.toolExecutor.execute(target.requestId, target.name, target.arguments)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; other exceptions
                    // become a failed result.
                    throw e
                } catch (e: Exception) {
                    // A null message falls back to the fixed text.
                    ToolResult(success = false, text = e.message ?: "Screen action failed")
                }
            } else {
                ToolResult(success = false, text = "Only the screen tools are available here.")
            }
        }
        session.runtime.replyTo(target.requestId, result)
    }
}
