/*
 * Collects realtime events into a RealtimeEventHandler built with 0, and can only end by throwing.
 */
package app.miri

internal suspend fun collectLoopContinuation(owner: VoiceReplyHandler): Nothing {
    owner.graph.realtime.events.collect(RealtimeEventHandler(owner, 0))
}
