/*
 * Polls a BriefingPlayer every 100 ms and writes its playback position into the owner's state
 * through emit, limited to whole-second or chapter changes. When the timeline ends it releases the
 * owner and stops.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class VoiceStatusLoop(private val owner: BriefingPlayer) {

  /** Polls the player every 100 ms while the scope is active and the owner is not closed. */
  suspend fun run(scope: CoroutineScope) {
    while (scope.isActive && !owner.closed) {
      // Releasing and breaking here means no further state is emitted after the end.
      if (owner.player.queue.overflowed) {
        owner.release()
        break
      }
      if (owner.state.paused) {
        // While paused, the elapsed time is refreshed once per second.
        val playedSecond = owner.player.queue.endTime() / 1_000
        // Whole seconds are compared: 4200 ms against a stored 4900 ms gives 4 and 4, so nothing
        // is emitted; 5000 ms gives 5 and emits.
        if (playedSecond != owner.state.bufferedMs / 1_000) {
          owner.emitState(
            owner.phase,
            owner.state.copy(
              bufferedMs = owner.player.queue.endTime(),
            ),
          )
        }
      }
      if (owner.phase == PlaybackPhase.SPEAKING && !owner.state.paused) {
        val tagPosition = owner.player.playbackIndex
        val chapter = owner.player.queue.segmentAt(tagPosition)
        // When the timeline reports no chapter for the index, the current chapter is kept.
        val chapterTagged = chapter ?: owner.state.chapter
        val tagPositionMs = owner.player.queue.startTime(tagPosition)
        val endPosition = owner.state
        if (chapterTagged != endPosition.chapter) {
          owner.emitState(
            owner.phase,
             endPosition.copy(
               chapter = chapterTagged,
               positionMs = tagPositionMs,
               bufferedMs = owner.player.queue.endTime(),
             ),
           )
         } else if (tagPositionMs / 1_000 != endPosition.positionMs / 1_000) {
            // Within the same chapter, updates only when the second changes.
            owner.emitState(
               owner.phase,
                endPosition.copy(
                  positionMs = tagPositionMs,
                  bufferedMs = owner.player.queue.endTime(),
                ),
             )
          }
        // Playback reached the last chapter: finish.
        if (owner.finishAtEnd && owner.player.endOfStream && tagPosition >= owner.player.queue.size()) {
          // Needs finishAtEnd, a ready player and a chapter index at or past lastChapter.
          owner.markDone()
        }
      }
      // This delay also lets cancellation of the scope stop the loop.
      delay(100)
    }
  }
}
