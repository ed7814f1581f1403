package app.ui

import android.os.Looper
import androidx.activity.compose.ActivityContent
import app.scope.AppScope
import app.tasks.SessionStore
import app.tasks.StateListener
import app.tasks.TimeSource
import app.voice.BriefingLength
import app.voice.BriefingPlayer
import app.voice.BriefingPlayerState
import app.voice.BriefingRun
import app.voice.DailyBriefingConfig
import app.voice.MyDaySnapshot
import app.voice.PlaybackPhase
import app.voice.ReportState
import app.voice.ReportStatus
import app.voice.SectionType
import dev.dalmedor.app.MainActivity
import events.edit
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BriefingScreenTest {
    /**
     * A speaking briefing shows the current chapter as its status and its chapters, and the
     * play/pause control pauses the briefing player, whose paused state the screen then shows.
     */
    @Test
    fun speakingBriefingShowsStatusAndPlayPauseReachesThePlayer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val actions = activity.actions()
        val app = activity.application
        val none = emptyList<Nothing>()
        val snapshot = MyDaySnapshot("Monday", "2026-12-21", null, none, none, none, none, none, none, "", none,
            BriefingLength.SHORT, "", 8, 0L, none, false, null, Locale.US)
        val player = BriefingPlayer(app, vm.appContainer, AppScope(vm.appContainer.scope.coroutineContext), snapshot,
            SessionStore(vm), object : TimeSource {}, StateListener { phase, state ->
                vm.updateState { ui -> ui.edit(briefing = BriefingRun.`copyWith$default`(ui.briefing!!, phase, null, snapshot, null, state, 18)) }
            })
        vm.appContainer.briefing = player
        vm.updateState { it.edit(briefing = BriefingRun(PlaybackPhase.CONNECTING, linkedMapOf<Any, Any>(), false, null, 0)) }
        val topics = listOf(SectionType.CALENDAR, SectionType.WEATHER)
        player.emitState(PlaybackPhase.SPEAKING, BriefingPlayerState(false, false, 1, topics, 0L, 0L, 0L))

        val frames = N.Frames(activity) { c, _ ->
            BriefingScreenKt.BriefingScreen(vm.uiState.value, actions, J5.a_2 { 0f }, c as N.p_2, 0); Unit
        }
        var screen = frames.runUntilIdle(5)
        val weather = app.getString(M5.a_2.J(SectionType.WEATHER))
        assertTrue(screen.print(), screen.texts().contains(weather))
        assertTrue(screen.print(), screen.texts().any { it.contains("CALENDAR") || it.contains(app.getString(M5.a_2.J(SectionType.CALENDAR))) })

        val playPause = findClick(screen, actions.onPlayPause)
        assertNotNull(screen.print(), playPause)
        playPause!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.state.paused)
        screen = frames.runUntilIdle(5)
        assertTrue(screen.print(), screen.texts().contains(app.getString(dev.dalmedor.app.R.string.briefing_screen_status_8)))
        assertEquals(PlaybackPhase.SPEAKING, vm.uiState.value.briefing!!.phase)
        player.release()
        vm.appContainer.briefing = null
        vm.updateState { it.edit(briefing = null) }
    }

    /**
     * While the sources are gathered the status says so (a new run has no snapshot yet); a run whose every
     * source is off asks to choose sources instead, and offers nothing to play.
     */
    @Test
    fun gatheringRunSaysSoAndAllSourcesOffAsksToChoose() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val actions = activity.actions()
        val app = activity.application
        val frames = N.Frames(activity) { c, _ ->
            BriefingScreenKt.BriefingScreen(vm.uiState.value, actions, J5.a_2 { 0f }, c as N.p_2, 0); Unit
        }
        val gathering = linkedMapOf<Any, Any>(SectionType.CALENDAR to ReportStatus(ReportState.DONE, 2))
        vm.updateState { it.edit(briefing = BriefingRun(PlaybackPhase.GATHERING, gathering, false, null, 0)) }
        var texts = frames.runUntilIdle(5).texts()
        assertTrue(texts.toString(), texts.contains(app.getString(dev.dalmedor.app.R.string.briefing_screen_status_6)))

        val allOff = linkedMapOf<Any, Any>(SectionType.CALENDAR to ReportStatus(ReportState.OFF, 0))
        vm.updateState { it.edit(briefing = BriefingRun(PlaybackPhase.SPEAKING, allOff, false, null, 0)) }
        val screen = frames.runUntilIdle(5)
        texts = screen.texts()
        assertTrue(screen.print(), texts.contains(app.getString(dev.dalmedor.app.R.string.briefing_screen_status)))
        assertEquals(screen.print(), null, findClick(screen, actions.onPlayPause))
        vm.updateState { it.edit(briefing = null) }
    }

    /**
     * "Play briefing" on the main screen brings the briefing screen up over it: with every source switched
     * off in the screen's settings, the gathered run asks to choose sources, and the main screen's frame
     * shows that status. Closing the briefing takes the screen down again.
     */
    @Test
    fun playBriefingShowsTheBriefingScreenOnTheMainScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val actions = activity.actions()
        val frames = ActivityContent.of(activity)!!
        val choose = activity.getString(dev.dalmedor.app.R.string.briefing_screen_status)
        val config = vm.uiState.value.briefingConfig
        try {
            actions.onBriefingConfigChange.invoke(DailyBriefingConfig(false, false, false, false, false, false, "", BriefingLength.SHORT, "", ""))
            shadowOf(Looper.getMainLooper()).idle()
            var screen = frames.runUntilIdle(5)
            assertFalse(screen.print(), screen.texts().contains(choose))

            actions.onBriefingAction.invoke()
            val deadline = System.currentTimeMillis() + 10_000
            while (vm.uiState.value.briefing?.phase != PlaybackPhase.CHOOSING && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(PlaybackPhase.CHOOSING, vm.uiState.value.briefing!!.phase)
            screen = frames.runUntilIdle(5)
            assertTrue(screen.print(), screen.texts().contains(choose))

            actions.onCloseBriefing.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            screen = frames.runUntilIdle(5)
            assertFalse(screen.print(), screen.texts().contains(choose))
        } finally {
            actions.onBriefingConfigChange.invoke(config)
            vm.updateState { it.edit(briefing = null, briefingFocus = false) }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun findClick(root: N.ComposeNode, handler: Any): N.ComposeNode? {
        var hit: N.ComposeNode? = null
        root.walk { if (hit == null && it.onClick === handler) hit = it }
        return hit
    }
}
