/*
 * Begins the "button" timing mark first, then calls syncRemote with both flags false.
 */
package app.tasks

import app.audio.VoiceTiming
import app.agent.MainViewModel

internal suspend fun MainViewModel.logButtonClickEvent() {
    VoiceTiming.begin("button")
    val safeSource = false
    val betaError = false
    syncRemote(safeSource, betaError)
}
