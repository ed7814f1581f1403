/*
 * Pairs the voice controller's state with whether focus is held and hands each pair to
 * recomputeVoiceState, suspending for as long as collection lasts.
 */
package app.tasks

import kotlinx.coroutines.flow.combine
import app.agent.MainViewModel

internal suspend fun MainViewModel.collectFlowsOnLaunch() {
    val voice = container.voiceController
    val stateFlow = voice.state
    val focusFlow = voice.focusHeld
    // combine emits nothing until both flows have produced a value, then emits again whenever
    // either one changes.
    combine(stateFlow, focusFlow) { state, focusHeld -> state to focusHeld }.collect(this::recomputeVoiceState)
}
