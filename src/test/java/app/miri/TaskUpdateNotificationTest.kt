package app.miri

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.agent.AppProbe
import app.agent.openChatId
import app.agent2.PlaybackState2
import app.agent2.VoiceState
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 93: a run that ends in the background posts its answer in miri_task_updates, and a tap opens its chat. */
@RunWith(RobolectricTestRunner::class)
class TaskUpdateNotificationTest {
    private val application: AgentApplication
        get() = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication()

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    private fun taskNotice(): Notification? =
        shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications
            .firstOrNull { it.channelId == "miri_task_updates" }

    private fun text(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** A container whose run coordinator answers with [model] (the model's stand-in). */
    private fun container(model: (suspend (String, app.core.ToolRegistry) -> String)?): app.tasks.AgentRuntime {
        val container = app.tasks.AgentRuntime(application)
        application.container = container
        container.runCoordinator.engine = model
        return container
    }

    /** While a voice conversation is on, the answer of a run that ends goes to a notification, not to speech. */
    @Test
    fun finishedTaskPostsItsAnswerAndTheTapOpensTheChat() {
        val container = container { text, _ -> "The flight lands at 18:40. ($text)" }
        container.voiceSession.stateFlow.value = VoiceState(PlaybackState2.LISTENING, "Listening", "voice-chat")

        container.chatSession.sendPrompt("When does the flight land?")

        val notice = await("task notice") { taskNotice() }
        assertEquals("The flight lands at 18:40. (When does the flight land?)", text(notice))
        val thread = container.runCoordinator.state.value.threadId!!
        assertEquals(application.getString(R.string.miri_talk), notice.actions.single().title.toString())

        val tap = shadowOf(notice.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        await("chat opened") { activity.viewModel.openChatId.value?.takeIf { it == thread } }
    }

    /** A run that ends without an answer posts the failure text, with no talk action. */
    @Test
    fun failedTaskPostsTheFailure() {
        val container = container(null)

        container.chatSession.sendPrompt("Book a table")

        val notice = await("task notice") { taskNotice() }
        assertEquals(application.getString(R.string.miri_task_failed), text(notice))
        assertEquals(0, notice.actions?.size ?: 0)
    }
}
