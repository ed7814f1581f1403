package app.miri

import app.accessibility.ForegroundStates
import app.agent.AppStateLambda
import app.agent2.ActionGateway
import app.audio.AudioSessionOwner
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Launch through Miri's main accessibility service. Throws when that service
 * is not running; the quick path waits a shorter time for the launch to land.
 */
suspend fun openApp(
    actionGateway: ActionGateway,
    application: AgentApplication,
    controller: AppStateLambda,
    quickLaunch: Boolean,
) {
    AudioSessionOwner.setActiveOwner(actionGateway)
    ensureDeviceUnlocked(application, "WhatsApp")
    // A null status means the main accessibility service is not running.
    if (ForegroundStates.statusHolder.statusFlow.value == null) {
        throwUnavailable(controller, "Turn on Miri's main Accessibility permission in Android settings")
    }
    // A timeout gives null and is ignored, so a launch not seen within 8 or 25 seconds still
    // returns normally.
    withTimeoutOrNull(if (quickLaunch) 8000L else 25000L) { awaitAppLaunched() }
}
