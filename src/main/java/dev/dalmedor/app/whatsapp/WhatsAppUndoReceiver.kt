package dev.dalmedor.app.whatsapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import agent.phone.task.StopWebTask
import agent.phone.task.UndoReceiverTask
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the stop-web and undo actions sent from WhatsApp notifications.
 * Undo work runs on the IO dispatcher while the broadcast is kept alive
 * through [goAsync].
 */
class WhatsAppUndoReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    if (intent.action == "dev.dalmedor.app.action.WHATSAPP_STOP_WEB") {
      val app = context.applicationContext as AgentApplication
      val session = app.graph.whatsappSession
      // Stop-web does not use goAsync, so onReceive returns before the stop finishes.
      session.runtime.scope.launch(block = StopWebTask(session))
      return
    }
    if (intent.action != "dev.dalmedor.app.action.WHATSAPP_UNDO") return
    // An undo broadcast without the action extra is ignored.
    val encoded = intent.getStringExtra("action") ?: return
    val app = context.applicationContext as AgentApplication
    val scope = app.graph.scope
    // The PendingResult is handed to the task so the broadcast can be finished after the undo.
    val pending = goAsync()
    scope.launch(
      Dispatchers.IO,
      block = UndoReceiverTask(app.graph, encoded, pending, null) as suspend CoroutineScope.() -> Unit,
    )
  }
}
