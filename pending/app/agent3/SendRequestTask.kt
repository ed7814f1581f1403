/*
 * Sends the command through the runtime to the id held in the shared reference, catching any
 * exception into the Result.
 */
package app.agent3

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class SendRequestTask(private val client: WebOperator, private val ref: Ref.ObjectRef<String>, private val command: String) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
        client.runtime.sendCommand(ref.element, command)
    }
}
