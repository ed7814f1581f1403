package app.miri

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.agent.AppProbe
import app.agent.RoutineStore
import app.agent.openChatId
import app.agent2.PlaybackState2
import app.agent2.VoiceState
import app.features.NotificationHub
import app.features.RunNotifier
import app.talvalix.text.ConnectionInfo
import app.talvalix.text.PlaceEventType
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import dev.dalmedor.app.miri.MiriRoutineAlarmReceiver
import hosts.AgentServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs in the background reach the agent server; their end posts in miri_task_updates, and a tap opens the chat. */
@RunWith(RobolectricTestRunner::class)
class TaskUpdateNotificationTest {
    private val server = AgentServer.start()

    @After
    fun stop() = server.close()

    private val application: AgentApplication
        get() = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication()

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; the phone sent: ${server.frames}")
    }

    private fun notices() = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications

    private fun taskNotice(): Notification? = notices().firstOrNull { it.channelId == "miri_task_updates" }

    private fun notice(channel: String): Notification? = notices().firstOrNull { it.channelId == channel }

    private fun text(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** A container pointed at the agent server stand-in, signed in or out. */
    private fun container(signedIn: Boolean): app.tasks.AgentRuntime {
        application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
            .commit()
        val auth = application.getSharedPreferences("auth", 0).edit()
        if (signedIn) auth.putString("user_id", "user-1").putString("id_token", "token-1") else auth.remove("user_id").remove("id_token")
        auth.commit()
        return app.tasks.AgentRuntime(application).also { application.container = it }
    }

    /**
     * A routine's instruction runs from its alarm as a turn on the agent server; while a voice conversation is on, its
     * answer goes to a notification, whose tap opens the run's chat, which holds the answer.
     */
    @Test
    fun routineRunReachesTheAgentServerAndItsNoticeOpensItsChat() {
        val container = container(signedIn = true)
        val config = Configuration.Builder().setTaskExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(application, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        container.voiceSession.stateFlow.value = VoiceState(PlaybackState2.LISTENING, "Listening", "voice-chat")
        RoutineStore(application).save(ConnectionInfo("r1", "Flight", PlaceEventType.TIME, "When does the flight land?", at = "07:30"))

        MiriRoutineAlarmReceiver().onReceive(application, Intent().setData(Uri.parse("miri-routine:r1")))

        val notice = await("task notice") { taskNotice() }
        val turn = server.sent("turn/start").single()["params"]!!.jsonObject["input"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content
        assertTrue(turn, turn.endsWith("When does the flight land?"))
        assertTrue(text(notice), text(notice).startsWith("You said: \"Automation"))
        val thread = container.runCoordinator.state.value.threadId!!
        val reply = container.chatStore.messages(thread).last()
        assertTrue(reply.text, reply.role == "assistant" && reply.text.startsWith("You said: \"Automation"))

        val tap = shadowOf(notice.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        await("chat opened") { activity.viewModel.openChatId.value?.takeIf { it == thread } }
    }

    /** A run that ends without an answer posts the failure text, with no talk action. */
    @Test
    fun failedTaskPostsTheFailure() {
        val container = container(signedIn = false)

        container.chatSession.sendPrompt("Book a table")

        val notice = await("task notice") { taskNotice() }
        assertEquals(application.getString(R.string.miri_task_failed), text(notice))
        assertEquals(0, notice.actions?.size ?: 0)
    }

    /** With the screen closed, the status and progress notices show only while a run runs, in words, and clear when it ends. */
    @Test
    fun statusNoticesShowWhileTheRunRunsAndClearAfter() {
        val container = container(signedIn = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(notice(NotificationHub.CHANNEL))

        container.chatSession.sendPrompt((1..300).joinToString(" ") { "word$it" })

        assertEquals("Working on your request", text(await("status notice") { notice(NotificationHub.CHANNEL) }))
        assertEquals(application.getString(R.string.miri_processing), text(await("progress notice") { notice(RunNotifier.CHANNEL) }))
        await("run end") { container.runCoordinator.state.value.takeIf { !it.running && it.finalMessage.isNotEmpty() } }
        await("notices cleared") { Unit.takeIf { notice(NotificationHub.CHANNEL) == null && notice(RunNotifier.CHANNEL) == null } }
    }

    /** A run that ends at once starts the text queued meanwhile; stopping then stops that run. */
    @Test
    fun stoppingStopsTheQueuedRunThatFollowedAQuickOne() {
        val rc = container(signedIn = false).runCoordinator
        val runs = app.core.RunCoordinator(CoroutineScope(Dispatchers.Unconfined), rc.chatSession, rc.storage, rc.registry, rc.overlay, { null }) { "t1" }
        runs.engine = { text, _ -> if (text == "a") { runs.submitText("b"); "done" } else awaitCancellation() }
        runs.submitText("a")
        assertTrue(runs.isRunning())
        runs.cancelRun()
        assertFalse(runs.isRunning())
    }
}
