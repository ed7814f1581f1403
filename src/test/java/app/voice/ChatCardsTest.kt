package app.voice

import android.os.Looper
import android.webkit.ValueCallback
import androidx.activity.compose.ActivityContent
import androidx.lifecycle.ViewModelProvider
import app.agent.AppProbe
import app.agent2.ChatMessage
import app.agent3.Origin
import app.miri.WeatherTool
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import events.edit
import hosts.AgentServer
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cards a chat turn on the agent server leaves in the live chat, the files it uploads and the browser's hand-over. */
@RunWith(RobolectricTestRunner::class)
class ChatCardsTest {
    private val server = AgentServer.start()
    private var lastActivity: MainActivity? = null

    @After
    fun stop() = server.close()

    /** The app's managed server setting points at the stand-in, signed in; a new chat is open. */
    private fun openChat(): MainActivity {
        val application = application()
        application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
            .commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        // Drive mode lives for the process: start out of it, as a fresh start does (cards are refused while driving).
        DriveMode.persist(application, WakeWordSettings())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { lastActivity = it }
        activity.viewModel.updateState { it.edit(wakeWordOffer = null) }
        activity.actions().onNewChat.invoke()
        await("open chat") { activity.viewModel.uiState.value.activeSessionId }
        return activity
    }

    /** The application the view-model factory hands to view models (the process's first). */
    private fun application(): AgentApplication =
        ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()

    private fun <T : Any> await(what: String, step: () -> Unit = {}, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            step()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; messages: ${lastActivity?.viewModel?.uiState?.value?.messages}; frames: ${server.frames}")
    }

    private fun messages(activity: MainActivity) = activity.viewModel.uiState.value.messages.filterIsInstance<ChatMessage>()

    /** The last reply of the open chat once it has ended. */
    private fun finishedReply(activity: MainActivity, step: () -> Unit = {}): ChatMessage = await("reply", step) {
        messages(activity).lastOrNull()?.takeIf { it.role == "assistant" && it.state != "streaming" }
    }

    /**
     * The turn's miri_weather answer is kept in the chat as a tool message, which the chat draws as
     * the forecast card (a thunderstorm now); the reply goes on below it. The weather host is fixed, so the forecast is put in the
     * client's own cache under the query the tool sends.
     */
    @Test
    fun weatherAnswerShowsAsAForecastCard() {
        val activity = openChat()
        val tool = activity.viewModel.appContainer.notificationHubRoutine.value as WeatherTool
        val client = WeatherTool::class.java.getDeclaredField("client").apply { isAccessible = true }.get(tool) as WeatherClient
        val query = "forecast?latitude=32.08&longitude=34.78&timezone=auto&forecast_days=2&wind_speed_unit=kmh" +
            "&current=temperature_2m,apparent_temperature,relative_humidity_2m,weather_code," +
            "wind_speed_10m,wind_direction_10m,wind_gusts_10m,uv_index,precipitation" +
            "&hourly=temperature_2m,weather_code,precipitation,precipitation_probability," +
            "wind_speed_10m,wind_gusts_10m,uv_index&daily=sunrise,sunset"
        val times = (0 until 48).map { LocalDateTime.parse("2025-03-01T00:00").plusHours(it.toLong()) }
        val series = { value: String -> times.joinToString(",") { value } }
        val reply = """{"timezone":"Asia/Jerusalem",
            "current":{"time":"2025-03-01T14:15","temperature_2m":19.6,"apparent_temperature":18.2,"weather_code":95,
              "relative_humidity_2m":55,"wind_speed_10m":12.4,"wind_direction_10m":350,"wind_gusts_10m":20,"uv_index":4.2},
            "hourly":{"time":[${times.joinToString(",") { "\"$it\"" }}],"temperature_2m":[${times.joinToString(",") { "${it.hour}" }}],
              "weather_code":[${series("0")}],"precipitation":[${series("0")}],"precipitation_probability":[${series("5")}],
              "wind_speed_10m":[${series("10")}],"wind_gusts_10m":[${series("15")}],"uv_index":[${series("3")}]},
            "daily":{"sunrise":["2025-03-01T05:58","2025-03-02T05:57"],"sunset":["2025-03-01T17:35","2025-03-02T17:36"]}}"""
        @Suppress("UNCHECKED_CAST")
        val cache = WeatherClient::class.java.getDeclaredField("forecastCache").apply { isAccessible = true }
            .get(client) as MutableMap<String, TimestampedEntry>
        cache[query] = TimestampedEntry(reply, System.currentTimeMillis() + 60_000)

        activity.actions().onSend.invoke("/miri_weather {\"latitude\":32.08,\"longitude\":34.78,\"place\":\"Tel Aviv\",\"days\":2}", emptyList<Any>())

        val answer = finishedReply(activity)
        val stored = messages(activity)
        assertEquals(stored.joinToString { it.role }, listOf("user", "tool", "assistant"), stored.map { it.role })
        assertTrue(stored[1].text, stored[1].text.startsWith("miri_weather: {"))
        assertTrue(answer.text, answer.text.startsWith("miri_weather answered: "))
        val texts = ActivityContent.of(activity)!!.runUntilIdle(10).texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Tel Aviv", "20°", "15:00", "Thunderstorm")))
    }

    /**
     * The two-answer card of miri_choice shows when the chat's turn ends (the turn ends the tools' run
     * as a coordinator run does), and a tap sends its answer as the user's next message.
     */
    @Test
    fun choiceCardShowsWhenTheTurnEndsAndItsTapAnswers() {
        val activity = openChat()
        activity.viewModel.appContainer.speakingFlag.value = true

        activity.actions().onSend.invoke("/miri_choice {\"question\":\"Say it aloud or only notify?\",\"first\":\"Aloud\",\"second\":\"Notification\"}", emptyList<Any>())

        val answered = server.toolAnswers.let { await("tool answer") { it.firstOrNull() } }
        assertTrue(answered.toString(), answered.toString().contains("AWAITING_CHOICE"))
        finishedReply(activity)
        val card = await("choice card") { activity.viewModel.uiState.value.choicePick }
        assertEquals("Say it aloud or only notify?", card.question)
        assertEquals(listOf("Aloud", "Notification"), card.options)
        assertEquals(activity.viewModel.uiState.value.activeSessionId, card.session)

        activity.actions().onChooseOption.invoke(card, "Aloud")
        val second = await("answer turn") { server.sent("turn/start").getOrNull(1) }
        assertEquals("Aloud", second["params"]!!.jsonObject["input"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content)
        await("card gone") { if (activity.viewModel.uiState.value.choicePick == null) Unit else null }
    }

    /** The calendar provider's tables, on the content-provider stand-in the action tests use. */
    private fun calendar() = Robolectric.buildContentProvider(PhoneActionToolsTest.TableProvider::class.java).create("com.android.calendar").get().also {
        it.db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, isPrimary INTEGER,"
            + " calendar_access_level INTEGER, account_type TEXT, visible INTEGER)")
        it.db.execSQL("INSERT INTO calendars VALUES (2, 'Home', 1, 700, 'com.google', 1)")
        it.db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER,"
            + " dtend INTEGER, allDay INTEGER, eventTimezone TEXT, eventLocation TEXT, description TEXT, hasAlarm INTEGER)")
        it.db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)")
    }

    /** The reminder the turn created shows its snackbar; a tap on its Undo removes the event and says so. */
    @Test
    fun calendarCardOfTheTurnUndoesTheEvent() {
        val activity = openChat()
        for (context in listOf(application(), activity.application)) {
            shadowOf(context).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
        }
        val calendar = calendar()

        activity.actions().onSend.invoke("/miri_reminder_create {\"title\":\"Pills\",\"at\":\"2030-05-01T08:30:00+02:00\"}", emptyList<Any>())

        finishedReply(activity)
        val card = await("calendar card") { activity.viewModel.uiState.value.calendarUndo }
        assertEquals("Pills", card.title)
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(calendar.db, "events"))

        val frames = ActivityContent.of(activity)!!
        var undo: N.ComposeNode? = null
        await("undo button") { frames.runUntilIdle(10).walk { if (it.type == "TextButton" && it.texts() == listOf("Undo")) undo = it }; undo }.click()
        await("event removed") { android.database.DatabaseUtils.queryNumEntries(calendar.db, "events").takeIf { it == 0L } }
        assertEquals(activity.getString(R.string.whatsapp_action_undone_event, "Pills"), await("notice") { activity.viewModel.uiState.value.infoMessage })
        assertNull(activity.viewModel.uiState.value.calendarUndo)
    }

    /** The undo deletes only calendar events: another content uri is refused and left alone. */
    @Test
    fun undoOfAnotherUriIsRefused() {
        val activity = openChat()
        val calendar = calendar()
        calendar.db.execSQL("INSERT INTO events (_id, calendar_id, title) VALUES (7, 2, 'Dentist')")

        activity.actions().onUndoCalendar.invoke(CalendarEventRequest("content://com.android.calendar/calendars/2", "Home", 0L))

        // The undo runs at once on the main thread, so the refusal is the shown error when the tap returns. This
        // test has no Miri backend: any refresh of the screen after it ends in "No backend server is set" and
        // replaces the error, so it is read before the main looper runs anything else.
        assertEquals("Not a calendar event", activity.viewModel.uiState.value.errorMessage)
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(calendar.db, "calendars"))
        assertNull(activity.viewModel.uiState.value.infoMessage)
    }

    /** A file attached in the composer goes up to the server in chunks before the turn, which names it by the server's path. */
    @Test
    fun attachedFileIsUploadedBeforeTheTurn() {
        val activity = openChat()
        val bytes = ByteArray(196_608 + 5_000) { (it % 251).toByte() }
        runBlocking { activity.viewModel.addAttachment("notes.txt", "text/plain") { bytes.inputStream() } }
        val attachments = activity.viewModel.uiState.value.attachments

        activity.actions().onSend.invoke("Summarise the notes", attachments)

        finishedReply(activity)
        val (path, received) = server.uploads.entries.single()
        assertArrayEquals(bytes, received)
        assertEquals(2, server.sent("miri/files/chunk").size)
        val input = server.sent("turn/start").single()["params"]!!.jsonObject["input"]!!.jsonArray
        assertEquals("Summarise the notes", input[0].jsonObject["text"]!!.jsonPrimitive.content)
        assertEquals(path, input[1].jsonObject["path"]!!.jsonPrimitive.content)
        assertEquals("notes.txt", input[1].jsonObject["name"]!!.jsonPrimitive.content)
    }

    /**
     * Back with no earlier page says so; hand_over gives the page to the user (the browser's
     * state asks them, with the reason, in the browser panel) and, once they hand it back, returns the page.
     * Robolectric's WebView runs no script, so the page script's answers are given here.
     */
    @Test
    fun handOverWaitsForTheUserAndBackSaysThereIsNoEarlierPage() {
        val activity = openChat()
        val container = activity.viewModel.appContainer

        activity.actions().onSend.invoke("/miri_browser {\"action\":\"back\"}\n/miri_browser {\"action\":\"hand_over\",\"reason\":\"Enter your password\"}", emptyList<Any>())

        val asked = await("hand-over") { container.browser.state.value.takeIf { it.control == Origin.ASKED } }
        assertEquals("Enter your password", asked.asked)
        val back = Json.parseToJsonElement(server.toolAnswers.first()["result"]!!.jsonObject["contentItems"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content).jsonObject
        assertEquals("The hidden browser has no earlier page.", back["message"]!!.jsonPrimitive.content)
        assertEquals(1, server.toolAnswers.size)

        activity.actions().onResumeBrowser.invoke()

        var answered: ValueCallback<String>? = null
        var injected = false
        finishedReply(activity, step = {
            val view = container.hiddenBrowser.frameView() ?: return@finishedReply
            val web = shadowOf(view)
            val callback = web.lastEvaluatedJavascriptCallback
            if (callback != null && callback !== answered) {
                answered = callback
                val script = web.lastEvaluatedJavascript
                // The page script comes with its whole source the first time the page is asked.
                if (script.length > 2000) injected = true
                callback.onReceiveValue(when {
                    !injected -> "null"
                    script.contains("read(") -> "{\"obs\":\"doc1\",\"doc\":\"doc1\",\"url\":\"https://shop.example/\",\"count\":1,\"frames\":[],\"scale\":{\"k\":1}," +
                        "\"nodes\":[{\"nodeId\":\"e1\",\"role\":\"heading\",\"text\":\"Signed in\"}]}"
                    script.contains("status()") -> "{\"doc\":\"doc1\",\"count\":1,\"quietMs\":1000,\"touches\":0,\"keys\":0}"
                    else -> "null"
                })
            }
        })
        val handed = server.toolAnswers[1]
        assertEquals("true", handed["result"]!!.jsonObject["success"]!!.jsonPrimitive.content)
        val page = Json.parseToJsonElement(handed["result"]!!.jsonObject["contentItems"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content).jsonObject
        assertEquals("[\"e1 heading \\\"Signed in\\\"\"]", page["elements"].toString())
        assertEquals(Origin.MIRI, container.browser.state.value.control)
    }

    /** A send refused for a used-up window shows the limit sheet, each window as its text. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun limitSheetShowsEachWindowAsText() {
        val now = System.currentTimeMillis() / 1000L
        server.rateLimits = Json.parseToJsonElement("""{"primary":{"usedPercent":100,"windowDurationMins":300,"resetsAt":${now + 3600}}}""").jsonObject
        val activity = openChat()
        // The account refresh reads the server's usage windows (its first steps need the backend, which is not here).
        runBlocking { activity.viewModel.appContainer.api.refreshUsage() }
        @Suppress("UNCHECKED_CAST")
        val window = await("usage windows") { (activity.viewModel.uiState.value.usageLimits as List<app.agent2.UsageWindow>).firstOrNull() }

        activity.actions().onSend.invoke("one more question", emptyList<Any>())

        await("limit notice") { activity.viewModel.uiState.value.usageLimitNotice }
        var sheet: N.ComposeNode? = null
        ActivityContent.of(activity)!!.runUntilIdle(10).walk { if (it.type == "Sheet") sheet = it }
        val texts = sheet?.texts() ?: throw AssertionError("no sheet")
        val name = app.ui.StatusText.windowLabel(activity.resources, window)
        assertTrue(texts.toString(), texts.any { it.startsWith("$name · ") })
        assertTrue(texts.toString(), texts.none { it.contains("UsageWindow") })
    }

    /** A saved workflow that the turn runs asks for approval on the screen's card, and Approve lets the run go on. */
    @Test
    fun workflowApprovalCardAnswersTheRun() {
        val activity = openChat()
        val saved = java.io.File(activity.viewModel.appContainer.backend.paths.dataDir(), "workflows/definitions").apply { mkdirs() }
        java.io.File(saved, "tidy.json").writeText("{\"id\":\"tidy\",\"steps\":[]}")

        activity.actions().onSend.invoke("/run_workflow {\"id\":\"tidy\"}", emptyList<Any>())

        val frames = ActivityContent.of(activity)!!
        val approve = await("approval card") { frames.runUntilIdle(10).find("Approve") }
        assertTrue(frames.root.texts().toString(), frames.root.texts().any { it.startsWith("Run the workflow tidy?") })
        approve.click()
        val answer = await("tool answer") { server.toolAnswers.firstOrNull() }
        assertTrue(answer.toString(), answer.toString().contains("Workflow tidy approved."))
    }
}
