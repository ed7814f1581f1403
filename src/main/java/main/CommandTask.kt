/*
 * Runs a launch command (LaunchIntents.parse) in the current chat: the text goes through
 * sendMessage like a typed message, so the usage-limit gate and chat commands apply.
 */
package main

import app.agent.MainViewModel
import app.agent.activeRuns
import app.agent.resetSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CommandTask(
    private val vm: MainViewModel,
    private val command: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The run raised activeRuns before it started (handleLaunchCommand); it lowers it when done.
        try {
            // With no chat open, the command starts one.
            if (vm.selectedSessionId.value == null) vm.resetSession()
            vm.sendMessage(command, emptyList())
        } finally { vm.activeRuns-- }
    }
}
