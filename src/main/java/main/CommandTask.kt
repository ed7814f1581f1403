/*
 * Runs a launch command (LaunchIntents.parse) in the current chat: the text goes through
 * sendMessage like a typed message, so the usage-limit gate and chat commands apply.
 */
package main

import app.agent.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CommandTask(
    private val vm: MainViewModel,
    private val command: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.sendMessage(command, emptyList())
    }
}
