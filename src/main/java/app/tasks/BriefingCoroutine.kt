/*
 * The briefing run the screen starts (MainActionHandler): a briefing player for the day snapshot
 * becomes the container's briefing and plays its chapters from the first (ConnectionLoop), while
 * a status loop follows the position (VoiceStatusLoop). Each change of the player is written into
 * the screen's briefing while this run is still the view model's latest (generation). The run
 * lasts until the chapters are done; cancelling it releases the player.
 */
package app.tasks

import app.agent.MainViewModel
import app.scope.AppScope
import app.voice.BriefingPlayer
import app.voice.BriefingPlayerState
import app.voice.BriefingRun
import app.voice.ConnectionLoop
import app.voice.MyDaySnapshot
import app.voice.PlaybackPhase
import app.voice.VoiceStatusLoop
import events.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

class BriefingCoroutine(
    private val viewModel: MainViewModel,
    private val generation: Long,
    private val snapshot: MyDaySnapshot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = viewModel.appContainer
        val player = BriefingPlayer(
            container.application, container, AppScope(container.scope.coroutineContext), snapshot,
            SessionStore(viewModel), object : TimeSource {}, StateListener { phase, state -> publish(phase, state) },
        )
        container.briefing = player
        publish(player.phase, player.state)
        val status: suspend CoroutineScope.() -> Unit = { VoiceStatusLoop(player).run(this) }
        @Suppress("UNCHECKED_CAST")
        player.playbackJob = V5.D_2.y(player.scope, null, null, status as Function2<Any?, Any?, Any?>, 3)
        @Suppress("UNCHECKED_CAST")
        val chapters = ConnectionLoop(null, false, player, 0, null) as Function2<Any?, Any?, Any?>
        val speech = V5.D_2.y(player.scope, null, null, chapters, 3)
        player.speechJob = speech
        try {
            (speech as Job).join()
        } catch (e: CancellationException) {
            player.release()
            throw e
        }
    }

    /** The player's phase and state as the screen's briefing shows them; the run's sources and session stay. */
    private fun publish(phase: PlaybackPhase, state: BriefingPlayerState) {
        if (viewModel.generation != generation) return
        viewModel.uiState.update { ui ->
            val run = ui.briefing ?: return@update ui
            ui.edit(briefing = BriefingRun.`copyWith$default`(run, phase, null, snapshot, null, state, 18))
        }
    }
}
