/*
 * Passes the application and prompt host to WakeWordController.requestExactAlarmPermission and
 * returns its result.
 */
package app.miri

import app.voice.WakeWordController

internal suspend fun applicationStartContinuation(
    owner: dev.dalmedor.app.AgentApplication,
    settings: app.talvalix.text.PromptHost
) = WakeWordController.requestExactAlarmPermission(
    owner,
    settings
)
