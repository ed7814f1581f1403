/*
 * Collects repository updates into a RealtimeEventHandler built with 1, suspending until
 * collection ends.
 */
package app.miri

internal suspend fun watchContinuation(owner: VoiceReplyHandler) {
    owner.graph.repository.updates.collect(
        RealtimeEventHandler(owner, 1)
    )
}
