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
      if (owner.player.timeline.ended) {
        owner.release()
        break
      }
      if (owner.state.paused) {
        // While paused, the elapsed time is refreshed once per second.
        val playedSecond = owner.player.timeline.positionMs / 1_000
        // Whole seconds are compared: 4200 ms against a stored 4900 ms gives 4 and 4, so nothing
        // is emitted; 5000 ms gives 5 and emits.
        if (playedSecond != owner.state.elapsedMs / 1_000) {
          owner.emit(
            owner.phase,
            owner.state.copy(
              elapsedMs = owner.player.timeline.positionMs,
            ),
          )
        }
      }
      if (owner.phase == PlaybackPhase.SPEAKING && !owner.state.paused) {
        val tagPosition = owner.player.chapterIndex
        val chapter = owner.player.timeline.currentChapter(tagPosition)
        // When the timeline reports no chapter for the index, the current chapter is kept.
        val chapterTagged = chapter ?: owner.state.chapter
        val tagPositionMs = owner.player.timeline.positionInChapter(tagPosition)
        val endPosition = owner.state
        if (chapterTagged != endPosition.chapter) {
          owner.emit(
            owner.phase,
             endPosition.copy(
               chapter = chapterTagged,
               positionMs = tagPositionMs,
               elapsedMs = owner.player.timeline.positionMs,
             ),
           )
         } else if (tagPositionMs / 1_000 != endPosition.positionMs / 1_000) {
            // Within the same chapter, updates only when the second changes.
            owner.emit(
               owner.phase,
                endPosition.copy(
                  positionMs = tagPositionMs,
                  elapsedMs = owner.player.timeline.positionMs,
                ),
             )
          }
        // Playback reached the last chapter: finish.
        if (owner.finishAtEnd && owner.player.ready && tagPosition >= owner.player.timeline.lastChapter()) {
          // Needs finishAtEnd, a ready player and a chapter index at or past lastChapter.
          owner.markDone()
        }
      }
      // This delay also lets cancellation of the scope stop the loop.
      delay(100)
    }
  }
}
