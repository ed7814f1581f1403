/*
 * Readies the gateway and shows a sending status, then checks Miri's accessibility service,
 * telling the user how to enable it when it is absent.
 */
package app.miri

import app.accessibility.MiriAccessibility
import app.agent.ensureReady
import app.agent2.ActionGateway
import app.settings.MiriSettings
import dev.dalmedor.app.AgentApplication

/** Announces a WhatsApp send and checks that Miri's accessibility service is running. */
internal suspend fun sendWhatsApp(
    gateway: ActionGateway,
    app: AgentApplication,
    settings: MiriSettings,
    contact: String,
    message: String,
): Boolean? {
    ensureReady(gateway)
    showStatus(app, "sending in WhatsApp")
    // The status shows before this check, so it appears even when the service is off.
    if (MiriAccessibility.service.value == null) {
        notifyUser(settings, "Turn on Miri's main Accessibility permission in Android settings")
        throw NullPointerException()
    }
    throw ClassCastException()
}
