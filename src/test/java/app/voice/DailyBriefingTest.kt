package app.voice

import android.Manifest
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.MainActivity
import events.edit
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyBriefingTest {
    /**
     * The screen's "Play briefing" gathers the day from the phone's calendar and the Google News feed
     * (served here), each source's progress on the run, and the briefing it then starts speaks one chapter per
     * enabled source, in the briefing's order, with the event and the headline in them; with the calendar
     * switched off in the screen's settings the event gives no chapter. The header's replay reads the shown
     * day out again.
     */
    @Test
    fun gatheredDayBecomesChaptersOfTheEnabledSources() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val app = activity.application
        val calendar = Robolectric.buildContentProvider(PhoneActionToolsTest.TableProvider::class.java).create("com.android.calendar").get()
        calendar.db.execSQL("CREATE TABLE instances (title TEXT, begin INTEGER, allDay INTEGER, eventLocation TEXT, end INTEGER," +
            " selfAttendeeStatus INTEGER, event_id INTEGER, ownerAccount TEXT, visible INTEGER)")
        val begin = System.currentTimeMillis() + 60_000
        calendar.db.execSQL("INSERT INTO instances VALUES ('Dentist appointment', ?, 0, 'Main Street', ?, 1, 7, 'me@example.com', 1)",
            arrayOf<Any>(begin, begin + 1_800_000))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val rss = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>Top stories</title>
            <item><title>Harbor bridge reopens after repairs - City Herald</title><link>https://news.example/a1</link>
            <source url="https://herald.example">City Herald</source></item></channel></rss>"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = rss.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/rss+xml")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The view model's own "ui" settings (it may be an earlier test's, with that test's application).
            vm.uiPrefs.edit().putString("news_url", "http://127.0.0.1:${server.address.port}").commit()
            val actions = activity.actions()
            // The screen's settings, then its "Play briefing": a new run gathers the day, then plays it.
            fun play(calendarOn: Boolean): BriefingPlayer {
                actions.onBriefingConfigChange.invoke(DailyBriefingConfig(false, calendarOn, false, false, false, true, "", BriefingLength.MEDIUM, "", ""))
                actions.onBriefingAction.invoke()
                assertEquals(PlaybackPhase.GATHERING, vm.uiState.value.briefing!!.phase)
                val deadline = System.currentTimeMillis() + 20_000
                while (vm.appContainer.briefing == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                }
                shadowOf(Looper.getMainLooper()).idle()
                return vm.appContainer.briefing!!
            }
            fun stop(player: BriefingPlayer) {
                vm.statusJob?.cancel()
                shadowOf(Looper.getMainLooper()).idle()
                player.release()
                vm.appContainer.briefing = null
                vm.updateState { it.edit(briefing = null) }
            }
            @Suppress("UNCHECKED_CAST")
            fun chapters(player: BriefingPlayer) = (player.topics as List<u5.j_2>).map { it.a as SectionType? to it.b as String }

            val player = play(true)
            try {
                val run = vm.uiState.value.briefing!!
                assertEquals(ReportState.DONE, (run.sources[SectionType.CALENDAR] as ReportStatus).state)
                assertEquals(ReportState.OFF, (run.sources[SectionType.EMAIL] as ReportStatus).state)
                val chapters = chapters(player)
                assertEquals(chapters.toString(), listOf(SectionType.CALENDAR, SectionType.NEWS), chapters.map { it.first })
                assertTrue(chapters[0].second, chapters[0].second.contains("Dentist appointment"))
                assertTrue(chapters[1].second, chapters[1].second.contains("Harbor bridge reopens after repairs"))
                assertTrue(run.snapshot === vm.pendingRequest)

                // The header's replay reads the shown day out again, without gathering it anew.
                vm.statusJob?.cancel()
                shadowOf(Looper.getMainLooper()).idle()
                player.release()
                vm.appContainer.briefing = null
                actions.onReplayBriefing.invoke()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(chapters, chapters(vm.appContainer.briefing!!))
                assertTrue(vm.uiState.value.briefing!!.snapshot === run.snapshot)
            } finally {
                stop(vm.appContainer.briefing ?: player)
            }

            val quiet = play(false)
            try {
                assertEquals(ReportState.OFF, (vm.uiState.value.briefing!!.sources[SectionType.CALENDAR] as ReportStatus).state)
                val chapters = chapters(quiet)
                assertEquals(chapters.toString(), listOf(SectionType.NEWS), chapters.map { it.first })
                assertTrue(chapters.none { it.second.contains("Dentist") })
            } finally {
                stop(quiet)
            }
        } finally {
            vm.uiPrefs.edit().remove("news_url").commit()
            server.stop(0)
        }
    }
}
