package app.agent2

import kotlinx.coroutines.CoroutineScope

// Waits for the controller's initial job, then follows the session state; never returns.
internal suspend fun CoroutineScope.JoinThenPostCoroutine(controller: ChatSessionController): Nothing {
    // No state is handled until initJob has finished.
    controller.initJob.join()
    controller.manager.state.collect { state ->
        controller.onStateChanged(state)
    }
}
