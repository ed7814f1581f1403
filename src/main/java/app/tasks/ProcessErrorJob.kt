/*
 * Sends a pending voice action's prompt as plain text to the conversation, but only while that
 * action is current and the voice connection is up.
 */
package app.tasks

import app.voice.PendingAction
import kotlinx.coroutines.CoroutineScope

internal suspend fun AgentRuntime.processErrorJob(scope: CoroutineScope, action: PendingAction) {
    // Stops when a different action is pending, the connection is down, or the prompt carries
    // attachments.
    if (interactionController.pendingRequest.value?.id != action.id || !voiceController.connectionState.value.isConnected || action.prompt.attachments.isNotEmpty()) return
    // Failures while building or sending the text are caught and dropped.
    runCatching {
        // Items join with ", ". For example, a file a.txt and the text hi give "Attached file:
        // a.txt, hi".
        val correctionContext = "${action.prompt.id}. ${action.prompt.prompt}. ${action.prompt.items.joinToString { item -> if (item is Item.FileInput) "Attached file: ${item.filename}" else item.text.orEmpty() }}"
        conversation.send(correctionContext)
    }
}
