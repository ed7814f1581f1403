package app.voice

import android.os.Looper
import androidx.activity.compose.ActivityContent
import androidx.lifecycle.ViewModelProvider
import app.agent.AppProbe
import app.talvalix.text.ActionSessionStore
import app.tasks.AgentRuntime as TasksRuntime
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import hosts.AgentServer
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The choice card and the contact card a run leaves on the main screen, seen and tapped in the frame. */
@RunWith(RobolectricTestRunner::class)
class ChoiceSheetTest {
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

    private fun start(): Triple<AgentApplication, MainActivity, File> {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit().putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint()).commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = TasksRuntime(application)
        // Cards are refused while driving: start out of drive mode, as a fresh start does.
        DriveMode.persist(application, WakeWordSettings())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.actions().onNewChat.invoke()
        val chatId = await("open chat") { activity.viewModel.uiState.value.activeSessionId }
        return Triple(application, activity, File(application.filesDir, "chats/$chatId"))
    }

    /** miri_choice's card shows its question and answers under the chat; tapping an answer sends it and the card goes. */
    @Test
    fun choiceCardShowsAndItsAnswerIsSent() {
        val (application, activity, chat) = start()
        val frames = ActivityContent.of(activity)!!
        val container = application.container as TasksRuntime
        val registry = container.runCoordinator.registry
        container.speakingFlag.value = true
        registry.attachFile(File(chat, "workspace"), "run-1")
        runBlocking { registry.call("miri_choice", JsonObject(mapOf("question" to JsonPrimitive("Say it aloud or only notify?"),
            "first" to JsonPrimitive("Aloud"), "second" to JsonPrimitive("Notification")))) }
        registry.reset()
        await("choice card") { activity.viewModel.uiState.value.choicePick }

        var screen = frames.runUntilIdle(5)
        assertNotNull(screen.print(), screen.find("Say it aloud or only notify?"))
        assertNotNull(screen.print(), screen.find("Notification"))
        screen.find("Aloud").click()
        val turn = await("answer turn") { server.sent("turn/start").firstOrNull() }
        assertEquals("Aloud", turn["params"]!!.jsonObject["input"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content)
        await("choice card gone") { if (activity.viewModel.uiState.value.choicePick == null) Unit else null }
        screen = frames.runUntilIdle(5)
        assertNull(screen.print(), screen.find("Say it aloud or only notify?"))
        container.speakingFlag.value = false
    }

    /** A name two contacts share shows the contact card with both; tapping one sends its reply. */
    @Test
    fun contactCardShowsBothContactsAndSendsTheChosenOne() {
        val (application, activity, chat) = start()
        val frames = ActivityContent.of(activity)!!
        val runner = (application.container as TasksRuntime).interactionController as ActionSessionStore
        val contacts = Robolectric.buildContentProvider(PhoneActionToolsTest.TableProvider::class.java).create("com.android.contacts").get()
        contacts.db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT)")
        contacts.db.execSQL("INSERT INTO data (display_name, data1) VALUES ('Ada Lovelace', '+15555550101'), ('Ada King', '+15555550102')")
        shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.CALL_PHONE)
        runner.approveFile(File(chat, "workspace"), "run-1")
        try {
            runBlocking { runner.generateImage("call-1", "miri_call", JsonObject(mapOf("contact" to JsonPrimitive("Ada")))) }
        } finally {
            runner.clearAll()
        }
        await("contact pick") { activity.viewModel.uiState.value.contactPick }

        val screen = frames.runUntilIdle(5)
        assertNotNull(screen.print(), screen.find(activity.getString(dev.dalmedor.app.R.string.contact_pick_title, "Ada")))
        assertNotNull(screen.print(), screen.find("Ada King"))
        screen.find("Ada Lovelace").click()
        val turn = await("answer turn") { server.sent("turn/start").firstOrNull() }
        assertEquals(true, turn["params"]!!.jsonObject["input"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content.contains("Ada Lovelace"))
        assertNull(activity.viewModel.uiState.value.contactPick)
    }
}
