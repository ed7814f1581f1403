/*
 * Runs the view model's syncLastSeenSession and returns once it completes.
 */
package app.tasks

internal suspend fun MainViewModel.startStepsCoroutine() {
    syncLastSeenSession()
}
