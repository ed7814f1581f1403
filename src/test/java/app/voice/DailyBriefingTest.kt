package app.voice

import android.Manifest
import android.os.Looper
import app.tasks.MainActionHandler
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.MainActivity
import events.edit
import java.net.InetSocketAddress
import java.util.Locale
import kotlinx.coroutines.runBlocking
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
     * Job 87: the day is gathered from the phone's calendar and the Google News feed (served here), and the
     * briefing the screen then starts speaks one chapter per enabled source, in the briefing's order, with
     * the event and the headline in them; with the calendar switched off the event gives no chapter.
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
            app.getSharedPreferences("ui", 0).edit().putString("news_url", "http://127.0.0.1:${server.address.port}").commit()
            fun gather(calendarOn: Boolean): Pair<MyDaySnapshot, Map<SectionType, ReportStatus>> {
                val config = DailyBriefingConfig(false, calendarOn, false, false, false, true, "", BriefingLength.MEDIUM, "", "")
                val statuses = linkedMapOf<SectionType, ReportStatus>()
                val day = runBlocking {
                    BriefingCollector(Locale.US, vm.appContainer, app, config) { key, status -> synchronized(statuses) { statuses[key] = status } }
                        .collect(this)
                }
                return day to statuses
            }

            val (day, statuses) = gather(true)
            assertEquals(ReportState.DONE, statuses[SectionType.CALENDAR]!!.state)
            assertEquals(ReportState.OFF, statuses[SectionType.EMAIL]!!.state)
            vm.pendingRequest = day
            vm.updateState { it.edit(briefing = BriefingRun(PlaybackPhase.GATHERING, LinkedHashMap<Any, Any>(statuses), false, null, 0)) }
            // The screen's "play with fresh data": the day waiting in the view model is read out.
            MainActionHandler(activity, 22).invoke(true)
            shadowOf(Looper.getMainLooper()).idle()
            val player = vm.appContainer.briefing!!
            try {
                @Suppress("UNCHECKED_CAST")
                val chapters = (player.topics as List<u5.j_2>).map { it.a as SectionType? to it.b as String }
                assertEquals(chapters.toString(), listOf(SectionType.CALENDAR, SectionType.NEWS), chapters.map { it.first })
                assertTrue(chapters[0].second, chapters[0].second.contains("Dentist appointment"))
                assertTrue(chapters[1].second, chapters[1].second.contains("Harbor bridge reopens after repairs"))
                assertTrue(vm.uiState.value.briefing!!.snapshot === day)
            } finally {
                vm.statusJob?.cancel()
                shadowOf(Looper.getMainLooper()).idle()
                player.release()
                vm.appContainer.briefing = null
                vm.updateState { it.edit(briefing = null) }
            }

            val (quiet, quietStatuses) = gather(false)
            assertEquals(ReportState.OFF, quietStatuses[SectionType.CALENDAR]!!.state)
            val spoken = BriefingBuilder.buildBriefing(quiet, Locale.US, null)!!
            assertEquals(listOf(null, SectionType.NEWS), spoken.map { (it as Chapter).source })
            assertTrue(spoken.none { (it as Chapter).text.contains("Dentist") })
        } finally {
            server.stop(0)
        }
    }
}
