package app.voice

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.agent.AppProbe
import app.talvalix.text.ActionSessionStore
import app.tasks.AgentRuntime as TasksRuntime
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import hosts.AgentServer
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cards a run leaves on the main screen, answered by the user's tap. */
@RunWith(RobolectricTestRunner::class)
class ActionCardsTest {
    private val server = AgentServer.start()

    @After
    fun stop() = server.close()

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    /** One tool call inside a run of the open chat, as the tool runner makes it; the run ends after it. */
    private fun runTool(runner: ActionSessionStore, chat: File, tool: String, vararg args: Pair<String, String>): String {
        runner.approveFile(File(chat, "workspace"), "run-1")
        try {
            return runBlocking {
                runner.generateImage("call-1", tool, JsonObject(args.associate { it.first to JsonPrimitive(it.second) }))
            }.payload
        } finally {
            runner.clearAll()
        }
    }

    /**
     * A name two contacts share ends the run with a pick on the screen; tapping one sends it to the
     * agent as the user's answer; so does a tap on the two-answer card. A created reminder's card
     * undoes it.
     */
    @Test
    fun contactPickAnswersTheAgentAndTheCalendarCardUndoesTheEvent() {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit().putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint()).commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = TasksRuntime(application)
        // Drive mode lives for the process: start out of it, as a fresh start does (cards are refused while driving).
        DriveMode.persist(application, WakeWordSettings())
        val runner = (application.container as TasksRuntime).interactionController as ActionSessionStore
        val contacts = Robolectric.buildContentProvider(PhoneActionToolsTest.TableProvider::class.java).create("com.android.contacts").get()
        contacts.db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT)")
        contacts.db.execSQL("INSERT INTO data (display_name, data1) VALUES ('Ada Lovelace', '+15555550101'), ('Ada King', '+15555550102')")
        shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.actions().onNewChat.invoke()
        val chatId = await("open chat") { activity.viewModel.uiState.value.activeSessionId }
        val chat = File(application.filesDir, "chats/$chatId")

        while (shadowOf(application).nextStartedActivity != null) Unit // the start's own requests

        val asked = runTool(runner, chat, "miri_call", "contact" to "Ada")
        assertEquals(asked, "AWAITING_CHOICE", Json.parseToJsonElement(asked).jsonObject["state"]!!.jsonPrimitive.content)
        assertNull("nothing is dialled while the name is ambiguous", shadowOf(application).nextStartedActivity)
        val pick = await("contact pick") { activity.viewModel.uiState.value.contactPick }
        val options = pick.options.map { it as app.miri.ChoiceOption }
        assertEquals(listOf("Ada King", "Ada Lovelace"), options.map { it.name })

        activity.actions().onChooseContact.invoke(pick, options[1])
        val turn = await("answer turn") { server.sent("turn/start").firstOrNull() }
        assertEquals(options[1].reply, turn["params"]!!.jsonObject["input"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content)
        assertNull(activity.viewModel.uiState.value.contactPick)
        await("reply to the answer") {
            (activity.viewModel.uiState.value.messages.lastOrNull() as? app.agent2.ChatMessage)?.takeIf { it.role == "assistant" && it.state != "streaming" }
        }

        // The two-answer card of miri_choice shows when its run ends; a tap answers with its words.
        val container = application.container as TasksRuntime
        val registry = container.runCoordinator.registry
        container.speakingFlag.value = true
        registry.attachFile(File(chat, "workspace"), "run-2")
        runBlocking { registry.call("miri_choice", JsonObject(mapOf("question" to JsonPrimitive("Say it aloud or only notify?"),
            "first" to JsonPrimitive("Aloud"), "second" to JsonPrimitive("Notification")))) }
        registry.reset()
        val card2 = await("choice card") { activity.viewModel.uiState.value.choicePick }
        assertEquals(listOf("Aloud", "Notification"), card2.options)
        activity.actions().onChooseOption.invoke(card2, "Aloud")
        val second = await("second answer turn") { server.sent("turn/start").getOrNull(1) }
        assertEquals("Aloud", second["params"]!!.jsonObject["input"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content)
        await("choice card gone") { if (activity.viewModel.uiState.value.choicePick == null) Unit else null }
        container.speakingFlag.value = false

        val calendar = Robolectric.buildContentProvider(PhoneActionToolsTest.TableProvider::class.java).create("com.android.calendar").get()
        calendar.db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, isPrimary INTEGER,"
            + " calendar_access_level INTEGER, account_type TEXT, visible INTEGER)")
        calendar.db.execSQL("INSERT INTO calendars VALUES (2, 'Home', 1, 700, 'com.google', 1)")
        calendar.db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER,"
            + " dtend INTEGER, allDay INTEGER, eventTimezone TEXT, eventLocation TEXT, description TEXT, hasAlarm INTEGER)")
        calendar.db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)")
        runTool(runner, chat, "miri_reminder_create", "title" to "Pills", "at" to "2030-05-01T08:30:00+02:00")
        val card = await("calendar card") { activity.viewModel.uiState.value.calendarUndo }
        assertEquals("Pills", card.title)
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(calendar.db, "events"))

        activity.actions().onUndoCalendar.invoke(card)
        await("event removed") { android.database.DatabaseUtils.queryNumEntries(calendar.db, "events").takeIf { it == 0L } }
        await("card gone") { if (activity.viewModel.uiState.value.calendarUndo == null) Unit else null }
    }
}
