/*
 * Returns the conversation component's readiness wait as the repository's remote sync status.
 */
package app.tasks

internal suspend fun AppRepository.awaitRepositoryResult(): RemoteSync.Status =
    component.conversation.awaitReady()
