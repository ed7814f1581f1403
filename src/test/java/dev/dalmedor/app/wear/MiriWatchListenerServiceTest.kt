package dev.dalmedor.app.wear

import android.os.Looper
import app.agent2.PlaybackState2
import app.agent2.VoiceState
import app.watch.WatchController
import com.google.android.gms.wearable.MessageEvent
import dev.dalmedor.app.AgentApplication
import hosts.AgentServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MiriWatchListenerServiceTest {
    private val server = AgentServer.start()
    private lateinit var application: AgentApplication

    @Before
    fun setUp() {
        ShadowLog.clear()
        application = RuntimeEnvironment.getApplication() as AgentApplication
    }

    @After
    fun stop() = server.close()

    /**
     * A container pointed at the agent-server stand-in, signed in ([token]) or not; the process-wide
     * watch controller is dropped so the service builds it from this container.
     */
    private fun container(token: String?): WatchController {
        application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
            .putString("backend_url", "http://127.0.0.1:9/")
            .commit()
        val auth = application.getSharedPreferences("auth", 0).edit()
        if (token != null) auth.putString("user_id", "user-1").putString("id_token", token) else auth.remove("user_id").remove("id_token")
        auth.commit()
        application.container = app.tasks.AgentRuntime(application)
        MiriWatchListenerService::class.java.getDeclaredField("controller").apply { isAccessible = true }.set(null, null)
        return MiriWatchListenerService.controllerFor(application)
    }

    private fun receive(path: String, node: String, body: String) {
        val service = Robolectric.buildService(MiriWatchListenerService::class.java).create().get()
        service.onMessageReceived(object : MessageEvent {
            override fun getRequestId() = 1
            override fun getPath() = path
            override fun getData() = body.toByteArray()
            override fun getSourceNodeId() = node
        })
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; log: ${ShadowLog.getLogsForTag("MiriWatch").map { it.msg }}")
    }

    private fun watchLog(): List<String> = ShadowLog.getLogsForTag("MiriWatch").map { it.msg }

    /**
     * A start from the watch opens a chat on the phone over the agent server; as written,
     * the 20-second watchdog then closes the still-active session and tells the watch.
     */
    @Test
    fun watchStartOpensTheChatAndTheWatchdogClosesIt() {
        val link = container("token-1")
        runBlocking { link.graph.backend.connect() }

        receive("/miri/watch/start", "node-1", "conv-1")

        val session = await("watch session") { synchronized(link.lock) { link.activeSession } }
        assertEquals("node-1", session.node)
        assertEquals("conv-1", session.conversationId)
        val chat = await("chat opened") { link.graph.chatSession.threadId }
        assertTrue(server.sent("initialize").isNotEmpty())
        assertTrue(watchLog().none { it.startsWith("watch conversation did not start") })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))

        assertTrue(session.closed.get())
        assertNull(synchronized(link.lock) { link.activeSession })
        assertEquals(chat, link.graph.chatSession.threadId)
        await("close sent") { watchLog().firstOrNull { it == "sending /miri/watch/close failed" } }
    }

    /** Signed out, the start is refused with the sign-in reason and the watch is closed. */
    @Test
    fun signedOutStartClosesTheWatch() {
        val link = container(null)
        val reason = application.getString(dev.dalmedor.app.R.string.watch_conversation_starter_text)

        receive("/miri/watch/start", "node-1", "conv-1")

        await("refusal") { watchLog().firstOrNull { it == "watch conversation did not start: IllegalStateException: $reason" } }
        await("session closed") { if (synchronized(link.lock) { link.activeSession } == null) Unit else null }
        await("close sent") { watchLog().firstOrNull { it == "sending /miri/watch/close failed" } }
        assertTrue(server.sent("initialize").isEmpty())
    }

    /** A busy phone turns the watch away without a session; a blank start and other watches' end are dropped. */
    @Test
    fun busyPhoneTurnsTheWatchAway() {
        val link = container("token-1")
        val voice = link.graph.voiceSession
        voice.stateFlow.value = VoiceState(PlaybackState2.LISTENING, "Listening", null)
        try {
            receive("/miri/watch/start", "node-2", " ")
            receive("/miri/watch/end", "node-3", "")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(watchLog().none { it.startsWith("sending") })

            receive("/miri/watch/start", "node-2", "conv-2")

            await("close sent") { watchLog().firstOrNull { it == "sending /miri/watch/close failed" } }
            assertNull(synchronized(link.lock) { link.activeSession })
            assertTrue(watchLog().none { it.startsWith("watch node-2 asked") })
        } finally {
            voice.stop()
        }
    }
}
