package dev.dalmedor.app.whatsapp

import android.content.BroadcastReceiver
import app.tasks.AgentRuntime
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by [WhatsAppUndoReceiver] for an undo tap: removes the reminder, calendar event or
 * routine the action created, then finishes the broadcast it was handed through goAsync.
 */
internal class UndoReceiverTask(
    private val graph: AgentRuntime,
    private val actionId: String,
    private val pending: BroadcastReceiver.PendingResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            graph.whatsApp().undo(actionId)
        } finally {
            // The broadcast is released whether the undo returns or throws.
            pending.finish()
        }
    }
}
