/*
 * Stores a repository entry that pairs the run record's user id with the given thread id.
 */
package app.miri

internal suspend fun storeEntryContinuation(
    owner: VoiceReplyHandler,
    r: RunRecord,
    threadId: String
) {
    // Failures are swallowed.
    runCatching {
        val userId = r.userId
        owner.graph.repository.storeEntry(userId, threadId)
    }
}
