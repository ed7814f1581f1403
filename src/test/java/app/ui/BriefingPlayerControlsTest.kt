package app.ui

import android.os.Looper
import app.scope.AppScope
import app.tasks.SessionStore
import app.tasks.StateListener
import app.tasks.TimeSource
import app.voice.BriefingLength
import app.voice.BriefingPlayer
import app.voice.BriefingPlayerState
import app.voice.BriefingRun
import app.voice.MyDaySnapshot
import app.voice.PlaybackPhase
import app.voice.CalendarItem
import app.voice.WeatherBrief
import dev.dalmedor.app.MainActivity
import events.edit
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BriefingPlayerControlsTest {
    /**
     * The briefing screen's player row (PageItemRenderer) skips chapters: "next section" on a
     * paused briefing moves the player to the next chapter's first buffered chunk, and "previous
     * section" back to the first chapter.
     */
    @Test
    fun nextAndPreviousSectionMoveThePlayerBetweenChapters() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val actions = activity.actions()
        val app = activity.application
        val none = emptyList<Nothing>()
        // An agenda item and the weather make three chapters (calendar with the opening, weather, closing).
        val events = listOf(CalendarItem(false, 9, 30, "Standup", null, none, null, null, null, false))
        val weather = WeatherBrief("Berlin", 12, "Cloudy", 14, 8, 10, 0, 0, null, null, null)
        val snapshot = MyDaySnapshot("Monday", "2026-12-21", weather, events, none, none, none, none, none, "", none,
            BriefingLength.SHORT, "", 8, 0L, none, false, null, Locale.US)
        val player = BriefingPlayer(app, vm.appContainer, AppScope(vm.appContainer.scope.coroutineContext), snapshot,
            SessionStore(vm), object : TimeSource {}, StateListener { phase, state ->
                vm.updateState { ui -> ui.edit(briefing = BriefingRun.`copyWith$default`(ui.briefing!!, phase, null, snapshot, null, state, 18)) }
            })
        try {
            vm.appContainer.briefing = player
            vm.updateState { it.edit(briefing = BriefingRun(PlaybackPhase.CONNECTING, linkedMapOf<Any, Any>(), false, null, 0)) }
            // Two spoken chapters are buffered: one second of loud audio each.
            val loud = ByteArray(32000) { if (it % 2 == 1) 0x40 else 0 }
            val queue = player.player.queue
            queue.beginSegment(0)
            queue.append(loud, 16000, 1)
            queue.beginSegment(1)
            queue.append(loud, 16000, 1)
            player.emitState(PlaybackPhase.SPEAKING, BriefingPlayerState(true, false, 0, player.state.topics, 0L, 0L, 0L))

            val frames = N.Frames(activity) { c, _ ->
                BriefingScreenKt.BriefingScreen(vm.uiState.value, actions, J5.a_2 { 0f }, c as N.p_2, 0); Unit
            }
            var screen = frames.runUntilIdle(5)
            val next = findSkip(screen, 8)
            assertNotNull(screen.print(), next)
            next!!.click()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, player.state.chapter)
            assertEquals(queue.startTime(queue.segmentStart(1)!!), player.state.positionMs)
            assertEquals(queue.segmentStart(1)!!, player.player.playbackIndex)

            screen = frames.runUntilIdle(5)
            findSkip(screen, 7)!!.click()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, player.state.chapter)
            assertEquals(0, player.player.playbackIndex)
        } finally {
            player.release()
            vm.appContainer.briefing = null
            vm.updateState { it.edit(briefing = null) }
        }
    }

    private fun findSkip(root: N.ComposeNode, tag: Int): N.ComposeNode? {
        var hit: N.ComposeNode? = null
        root.walk { val click = it.onClick; if (hit == null && click is ActionCallback && click.tag == tag) hit = it }
        return hit
    }
}
