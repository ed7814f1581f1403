/*
 * Opens a WhatsApp link that carries the stored link code. If opening fails, a localized error is
 * reported. If it succeeds, the joined flag is saved and the joined banner timestamp starts.
 */
package app.tasks

import app.whatsapp.WhatsAppLinks
import android.app.Application
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.update
import app.agent.MainViewModel

internal suspend fun MainViewModel.openJoinLink() {
    val app = getApplication<Application>()
    val code = container.settingsRepository.fetchLinkCode()
    val message = app.getString(R.string.whatsapp_number_link_message, "#" + code)
    runCatching {
        // An Application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required.
        app.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(WhatsAppLinks.normalize(message)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }.onFailure {
        reportError(getLocalizedString(R.string.whatsapp_number_link_open_failed))
    }.onSuccess {
        val store = container.settingsRepository.preferenceStore
        // The write and the change notification happen under the store lock, so listeners see the
        // new flag.
        synchronized(store.lock) {
            store.prefs.edit().putBoolean("joined_here", true).apply()
            store.notifyChanged()
        }
        uiState.update {
            it.copy(whatsapp = it.whatsapp.copy(joinedBannerUntil = System.currentTimeMillis()))
        }
    }
}
