/*
 * Builds a join link from the container's join code and starts a view intent for it. When the
 * intent starts, the join is recorded in preferences and in UI state.
 */
package app.agent

import agent.phone.task.MiriToolPolicy
import android.content.Intent
import android.net.Uri
import app.core.StringBuilders
import kotlinx.coroutines.flow.update

class OpenBrowserAction(private val viewModel: MainViewModel) {
    suspend fun run() {
        val a = viewModel.application()
        val joinCode = viewModel.appContainer.whatsApp().joinCode()
        val string = a.getString(2131756372, StringBuilders.concat("#", joinCode))
        val result = runCatching {
            a.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(MiriToolPolicy.buildWhatsAppLink(string))).addFlags(268435456)
            )
        }
        // On failure only an error is shown, and the joined flag and UI state stay unchanged.
        if (result.isFailure) {
            viewModel.showError(viewModel.getLocalizedString(2131756371))
            return
        }
        val h = viewModel.appContainer.whatsApp()
        val b = h.store
        val lock = b.lock
        // Taken on the store's lock so the flag write and refreshState run as one step.
        synchronized(lock) {
            b.prefs.edit().putBoolean("joined_here", true).apply()
            b.refreshState()
            Unit
        }
        viewModel.uiState.update {
            val w = it.whatsapp
            it.copy(whatsapp = w.copy(busy = false, linkOpenedAt = System.currentTimeMillis()))
        }
    }
}
