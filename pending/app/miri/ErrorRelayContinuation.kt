/*
 * Collects realtime status values into a RealtimeEventHandler built with 2, and can only end by
 * throwing.
 */
package app.miri

internal suspend fun errorRelayContinuation(
    owner: VoiceReplyHandler
): Nothing {
    owner.graph.realtime.status.collect(
        RealtimeEventHandler(owner, 2)
    )
}
