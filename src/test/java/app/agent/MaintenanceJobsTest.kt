package app.agent

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.agent2.ChatMessage
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.miri.MiriWakeWordService
import hosts.AgentServer
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Hey Miri connection upkeep (idle-chat clean-up, unused connection) and the last-seen sync. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceJobsTest {
    private val server = AgentServer.start()

    @Suppress("UNCHECKED_CAST")
    private val wakeWordRunning = MiriWakeWordService.runningState as MutableStateFlow<Boolean>

    @After
    fun stop() {
        wakeWordRunning.value = false
        server.close()
    }

    /** Signed in on the managed server (the stand-in), with a new container. */
    private fun signedIn(): app.tasks.AgentRuntime {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
            .commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.getSharedPreferences("codex_backend", 0).edit().putString("mode", "REMOTE").putInt("choice_version", 1).commit()
        return app.tasks.AgentRuntime(application).also { application.container = it }
    }

    /** The same, with the main screen started. */
    private fun start(): ActivityController<MainActivity> {
        signedIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Waits for [done]; with [stepSeconds], the main looper's clock moves on that much each round. */
    private fun await(what: String, stepSeconds: Long = 0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(stepSeconds))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    /** A chat whose last message is [ageMs] old. */
    private fun chat(container: app.tasks.AgentRuntime, ageMs: Long): String {
        val store = container.chatStore
        val id = store.createSession().id
        store.insert(ChatMessage("m-$id", id, "user", "Hello", System.currentTimeMillis() - ageMs, "complete", emptyList<String>()))
        return id
    }

    private fun client(container: app.tasks.AgentRuntime) = container.chatSessions().service as app.codex.session.AgentRuntime

    /** With the screen open and the wake word listening, the connection opens; a minute later chats idle for 30 minutes are let go. */
    @Test
    fun idleChatsAreLetGoWhileTheConnectionStays() {
        val activity = start().get()
        val container = activity.viewModel.appContainer as app.tasks.AgentRuntime
        val idle = chat(container, 2 * 3_600_000L)
        val recent = chat(container, 60_000L)
        val jobs = container.chatSessions().prewarmJobs
        val idleJob = Job()
        synchronized(jobs) { jobs[idle] = idleJob; jobs[recent] = Job() }

        wakeWordRunning.value = true
        await("connection for Hey Miri") { client(container).running }
        await("idle chat let go", stepSeconds = 5) { synchronized(jobs) { idle !in jobs } }

        assertTrue(idleJob.isCancelled)
        assertTrue(synchronized(jobs) { recent in jobs })
        assertTrue(client(container).running)
    }

    /** With the screen closed, a connection left open is closed a minute after the wake word starts listening. */
    @Test
    fun unusedConnectionIsClosedWhileTheScreenIsClosed() {
        val container = signedIn()
        runBlocking { withTimeout(20_000) { client(container).awaitReady() } }
        assertFalse(container.appVisible.value as Boolean)

        wakeWordRunning.value = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(client(container).running)
        await("connection closed", stepSeconds = 5) { !client(container).running }
    }

    /** Back after more than 30 minutes away from a used chat, the screen opens a fresh chat; back sooner, it stays. */
    @Test
    fun returningAfterALongAbsenceOpensAFreshChat() {
        val controller = start()
        val vm = controller.get().viewModel
        val container = vm.appContainer as app.tasks.AgentRuntime
        val used = chat(container, 2 * 3_600_000L)
        controller.get().actions().onSelectSession.invoke(used)
        await("chat selected") { vm.selectedSessionId.value == used }

        // Away for 10 minutes: the chat stays.
        controller.pause().stop()
        vm.prefs.edit().putLong("last_seen", System.currentTimeMillis() - 600_000L).commit()
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(used, vm.selectedSessionId.value)

        // Away for 40 minutes: a fresh chat is opened.
        controller.pause().stop()
        vm.prefs.edit().putLong("last_seen", System.currentTimeMillis() - 2_400_000L).commit()
        controller.start().resume()
        await("fresh chat") { vm.selectedSessionId.value != used }
        val fresh = container.chatStore.find(vm.selectedSessionId.value!!)!!
        assertNotEquals(used, fresh.id)
        assertEquals(fresh.createdAt, fresh.updatedAt)
        assertFalse(container.chatStore.messages(fresh.id).any { it.role == "user" })
    }
}
