/*
 * Turns a share that reached MainActivity (ACTION_SEND or SEND_MULTIPLE, as ShareTargetActivity
 * forwards it with a ClipData read grant) into a chat draft: the shared text becomes the
 * composer's incomingDraft and each content stream is copied in as an attachment.
 */
package share

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.agent.MainViewModel
import app.support.AppHelpers
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import events.edit
import kotlinx.coroutines.launch

object IncomingShare {
    @JvmStatic
    fun handle(activity: MainActivity, intent: Intent?): Boolean {
        intent ?: return false
        // Gives null for any other action and for a share with neither streams nor text; streams
        // into this app's own provider are already dropped.
        val content = AppHelpers.extractShareContent(intent, activity.packageName) ?: return false
        @Suppress("UNCHECKED_CAST")
        val streams = (content.a as? List<Uri>).orEmpty()
        val text = content.b as String?
        // The intent is consumed, so a redelivery or recreation does not add the share twice.
        intent.action = null
        intent.removeExtra(Intent.EXTRA_STREAM)
        intent.removeExtra(Intent.EXTRA_TEXT)
        // Relaunched from recents: the share was already taken when it first arrived.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) return true
        // The same instance `by viewModels()` gives the activity.
        val vm = ViewModelProvider(activity)[MainViewModel::class.java]
        if (text != null) vm.updateState { it.edit(incomingDraft = text) }
        if (streams.isNotEmpty()) {
            vm.viewModelScope.launch {
                // Each stream is attached on its own; one refused file (type, size, image limit)
                // is reported and the rest still come in.
                for (uri in streams) {
                    try {
                        vm.attachUri(uri)
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        vm.showError(e.message ?: activity.getString(R.string.unsupported_file_type))
                    }
                }
            }
        }
        return true
    }
}
