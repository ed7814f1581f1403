/*
 * Restores the given MainViewModel's session and does nothing else.
 */
package app.agent

private suspend fun lastSeenSync(model: MainViewModel) {
    model.restoreSession()
}
