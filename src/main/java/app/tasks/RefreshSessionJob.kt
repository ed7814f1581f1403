/*
 * Delegates to session.refresh() and returns its result.
 */
package app.tasks

import app.agent.MainViewModel

internal class RefreshSessionJob(
    private val session: MainViewModel,
) {
    suspend operator fun invoke() = session.refresh()
}
