/*
 * Makes sure the app holds an Android permission an action needs. When it is missing, the user is
 * asked through the running action's PromptHost with a card that carries the permission (the
 * card's grant button opens the system dialog); the answer is read back from the system. Nobody
 * to ask (an unattended or WhatsApp run) means no. The kind is the compiled form's index.
 */
package app.support

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.talvalix.text.PromptHost
import app.talvalix.text.PromptOption
import app.talvalix.text.PromptRequest
import app.tasks.ProviderSwitch
import dev.dalmedor.app.AgentApplication

class SettingsStore(
    private val host: PromptHost,
    private val application: AgentApplication,
    @Suppress("UNUSED_PARAMETER") providerSwitch: ProviderSwitch,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (String) -> Boolean {
    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED

    override suspend fun invoke(permission: String): Boolean {
        if (granted(permission)) return true
        val answer = host.ask(
            PromptRequest(
                "Permission needed",
                "Miri needs the ${permission.substringAfterLast('.').lowercase().replace('_', ' ')} permission for this.",
                listOf(PromptOption("grant", "Allow"), PromptOption("cancel", "Not now")),
                listOf(permission),
            )
        )
        return answer == "grant" && granted(permission)
    }
}
