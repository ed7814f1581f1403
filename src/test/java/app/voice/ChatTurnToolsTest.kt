package app.voice

import accessibility.BaseAccessibilityService
import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.ActivityContent
import androidx.lifecycle.ViewModelProvider
import app.agent.AppProbe
import app.agent2.ChatMessage
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import events.edit
import hosts.AgentServer
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tools of a chat turn on the agent server that wait on the user, the phone or another agent. */
@RunWith(RobolectricTestRunner::class)
class ChatTurnToolsTest {
    private val server = AgentServer.start()
    private var lastActivity: MainActivity? = null

    @After
    fun stop() = server.close()

    /** The application the view-model factory hands to view models (the process's first). */
    private fun application(): AgentApplication =
        ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()

    /** Signed in on the stand-in server, a new chat open. */
    private fun openChat(): MainActivity {
        val application = application()
        application.getSharedPreferences("ui", 0).edit().putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint()).commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        DriveMode.persist(application, WakeWordSettings())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { lastActivity = it }
        activity.viewModel.updateState { it.edit(wakeWordOffer = null) }
        activity.actions().onNewChat.invoke()
        await("open chat") { activity.viewModel.uiState.value.activeSessionId }
        return activity
    }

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

    private fun finishedReply(activity: MainActivity, step: () -> Unit = {}): ChatMessage = await("reply", step) {
        activity.viewModel.uiState.value.messages.filterIsInstance<ChatMessage>().lastOrNull { it.role == "assistant" }?.takeIf { it.state != "streaming" }
    }

    private fun answerText(answer: JsonObject) = answer["result"]!!.jsonObject["contentItems"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content

    /** The calendar provider's tables, on the content-provider stand-in the action tests use. */
    private fun calendar() = Robolectric.buildContentProvider(PhoneActionToolsTest.TableProvider::class.java).create("com.android.calendar").get().also {
        it.db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, isPrimary INTEGER,"
            + " calendar_access_level INTEGER, account_type TEXT, visible INTEGER)")
        it.db.execSQL("INSERT INTO calendars VALUES (2, 'Home', 1, 700, 'com.google', 1)")
        it.db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER,"
            + " dtend INTEGER, allDay INTEGER, eventTimezone TEXT, eventLocation TEXT, description TEXT, hasAlarm INTEGER)")
        it.db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)")
    }

    private val reminder = "/miri_reminder_create {\"title\":\"Pills\",\"at\":\"2030-05-01T08:30:00+02:00\"}"

    /** miri_app_task from a chat turn opens the app on the action runner and runs its operator on the agent server. */
    @Test
    fun appTaskOfTheTurnOpensTheAppAndRunsItsOperator() {
        val activity = openChat()
        val pm = shadowOf(application().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.example.bus"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.bus" }
        })
        val main = ComponentName("com.example.bus", "com.example.bus.Main")
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = "Bus Times"
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val service = Robolectric.buildService(BaseAccessibilityService::class.java).create()
        service.get().javaClass.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service.get())
        try {
            activity.actions().onSend.invoke("/miri_app_task {\"app\":\"Bus Times\",\"task\":\"Read the next bus time\"}", emptyList<Any>())

            finishedReply(activity)
            val text = answerText(server.toolAnswers.single())
            assertTrue(text, text.startsWith("You said: \"Phone local time: ") && text.contains("App (opened, in front): Bus Times, com.example.bus"))
            assertEquals(2, server.sent("thread/start").size)
        } finally {
            service.destroy()
        }
    }

    /**
     * A reminder without calendar access asks for it: the screen asks the system, and once the user
     * declines for good the given sheet shows the question; its button opens the app's settings and the
     * answer goes back to the waiting tool, whose failure the server gets.
     */
    @Test
    fun permissionAskedByTheTurnShowsOnTheScreen() {
        val activity = openChat()
        calendar()

        activity.actions().onSend.invoke(reminder, emptyList<Any>())

        val screen = ActivityContent.of(activity)!!
        val asked = await("permission request", { screen.runUntilIdle(10) }) {
            shadowOf(activity).lastRequestedPermission?.takeIf { Manifest.permission.WRITE_CALENDAR in it.requestedPermissions }
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        var sheet: N.ComposeNode? = null
        await("sheet") { screen.runUntilIdle(10).walk { if (it.type == "Sheet") sheet = it }; sheet }
        assertTrue(sheet!!.texts().toString(), sheet!!.texts().containsAll(listOf("Permission needed", "Miri needs the write calendar permission for this.")))

        sheet!!.find("Allow")!!.click()

        finishedReply(activity)
        val text = answerText(server.toolAnswers.single())
        assertTrue(text, text.contains("Calendar access is off; nothing was created"))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    /** A tool whose question is never answered ends in a timeout (a cancellation): the server gets its failure and the turn ends. */
    @Test
    fun unansweredQuestionFailsTheToolAndTheTurnGoesOn() {
        val activity = openChat()
        calendar()

        activity.actions().onSend.invoke(reminder, emptyList<Any>())
        await("question") { activity.viewModel.appContainer.interactionController.pendingRequest.value }
        // The question waits two minutes of the main thread's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))

        val reply = finishedReply(activity)
        val answer = server.toolAnswers.single()
        assertTrue(answer.toString(), answer["error"].toString().contains("Timed out"))
        assertTrue(reply.text, reply.text.startsWith("miri_reminder_create answered: error: "))
    }

    /** The photo miri_take_photo takes in a chat turn shows in the chat, with the turn's reply. */
    @Test
    fun photoOfTheTurnShowsInTheChat() {
        val activity = openChat()

        activity.actions().onSend.invoke("/miri_take_photo {}", emptyList<Any>())
        val pending = await("photo request") { WakeWordController.pendingPhoto }
        pending.file.writeBytes(byteArrayOf(1, 2, 3))
        pending.session.complete(true)

        val reply = finishedReply(activity)
        val photo = File(reply.attachmentPaths.single() as String)
        assertTrue(photo.path, photo.name.startsWith("Photo_") && photo.parentFile!!.name == "photos")
        assertEquals(listOf<Byte>(1, 2, 3), photo.readBytes().toList())
    }

    /** A chat turn that offers the showcase leaves the "Watch a short demo" row in its chat. */
    @Test
    fun showcaseOfferedInTheTurnLeavesItsRow() {
        val activity = openChat()

        activity.actions().onSend.invoke("/miri_showcase {\"language\":\"en\"}", emptyList<Any>())

        finishedReply(activity)
        assertTrue(answerText(server.toolAnswers.single()).contains("offered"))
        val row = activity.getString(R.string.button_animation_subtitle)
        await("demo row") { ActivityContent.of(activity)!!.runUntilIdle(10).texts().takeIf { row in it } }
    }
}
