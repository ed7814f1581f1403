/*
 * Kotlin-side copy of BriefingPlayerState with named arguments: every field not given keeps its
 * value, and topics is always kept.
 */
package app.voice

fun BriefingPlayerState.copy(
    paused: Boolean = this.paused,
    replay: Boolean = this.replay,
    chapter: Int = this.chapter,
    positionMs: Long = this.positionMs,
    durationMs: Long = this.durationMs,
    bufferedMs: Long = this.bufferedMs
): BriefingPlayerState = BriefingPlayerState(paused, replay, chapter, topics, positionMs, durationMs, bufferedMs)
