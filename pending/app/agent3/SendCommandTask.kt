package app.agent3

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Sends the command through the runtime, yielding the outcome as a Result.
class SendCommandTask(private val client: AgentEnvironment, private val ref: Ref.ObjectRef<String>, private val command: String) : suspend (CoroutineScope) -> Result<Unit> {
    /**
     * Reads ref.element when invoked; runCatching also turns CancellationException into a failed
     * Result.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
        client.runtime.sendCommand(ref.element, command)
    }
}
