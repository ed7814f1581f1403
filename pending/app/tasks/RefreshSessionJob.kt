/*
 * Delegates to session.refresh() and returns its result.
 */
package app.tasks

internal class RefreshSessionJob(
    private val session: MainViewModel,
) {
    suspend operator fun invoke() = session.refresh()
}
