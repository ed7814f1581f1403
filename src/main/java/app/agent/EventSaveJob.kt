/*
 * Sends a pending action's prompt to the chat session as one line of text. It does so only while
 * that action is still the current prompt, the voice session is busy, and the request needs no
 * permissions. EventSaveJob wraps this as a scope-taking suspend function so it can be launched.
 */
package app.agent

import app.miri.MiriPendingAction

private suspend fun CodexSession.eventSaveJob(pendingAction: MiriPendingAction) {
    val current = interaction.prompt.value
    // Returns when the current prompt is null or has another id, or the voice session is idle.
    if (current?.id != pendingAction.id || !voiceSession.state.value.isBusy()) {
        return
    }
    val request = pendingAction.prompt
    if (request.permissions.isNotEmpty()) {
        return
    }

    runCatching {
        // Choices are joined with ", ", so title "Save", body "Lunch" and choices a, b send "Save.
        // Lunch. a, b".
        val selectedLabel = request.choices.joinToString(transform = ActionJob::getConnectToUsername)
        chatSession.sendPrompt("${request.title}. ${request.body}. $selectedLabel")
    }
    return
}

/** The job launched when a pending action is opened from its notification: runs [eventSaveJob] once. */
class EventSaveJob(
    private val runtime: AgentRuntime,
    private val pendingAction: MiriPendingAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runtime.eventSaveJob(pendingAction)
}
