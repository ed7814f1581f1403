/*
 * Runs the view model's syncLastSeenSession and returns once it completes.
 */
package app.tasks

import app.agent.MainViewModel

internal suspend fun MainViewModel.startStepsCoroutine() {
    restoreSession()
}
