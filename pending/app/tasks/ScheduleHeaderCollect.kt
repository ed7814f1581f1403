/*
 * Passes every value of the wake-word-enabled flow to onWakeWordEnabledChanged, suspending while
 * the flow keeps emitting.
 */
package app.tasks

import app.agent.MainViewModel

internal suspend fun MainViewModel.scheduleHeaderCollect() {
    val headerF = container.wakeWordEnabled
    headerF.collect(this::onWakeWordEnabledChanged)
}
