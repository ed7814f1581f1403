package dev.dalmedor.app.wear

import android.os.Looper
import app.talvalix.text.ConnectionPhase
import app.watch.WatchController
import com.google.android.gms.wearable.Wearable
import dev.dalmedor.app.AgentApplication
import hosts.AgentServer
import hosts.RealtimeHost
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** A conversation the watch starts runs on the phone's voice and the watch follows it. */
@RunWith(RobolectricTestRunner::class)
class WatchConversationVoiceTest {
    private val server = AgentServer.start()
    private val host = RealtimeHost.start()
    private lateinit var application: AgentApplication

    @Before
    fun setUp() {
        ShadowLog.clear()
        application = RuntimeEnvironment.getApplication() as AgentApplication
    }

    @After
    fun stop() {
        host.close()
        server.close()
    }

    /** A signed-in container on the agent-server and realtime stand-ins; the service builds its watch controller from it. */
    private fun controller(): WatchController {
        application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
            .putString("backend_url", host.url())
            .commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        MiriWatchListenerService::class.java.getDeclaredField("controller").apply { isAccessible = true }.set(null, null)
        return MiriWatchListenerService.controllerFor(application)
    }

    /** The watch [node] sends [body] on [path]. */
    private fun watchSends(node: String, path: String, body: String) {
        val service = Robolectric.buildService(MiriWatchListenerService::class.java).create().get()
        Wearable.handMessage(service, node, path, body.toByteArray())
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; sent to the watch: ${Wearable.sent(application)}; log: ${ShadowLog.getLogsForTag("MiriWatch").map { it.msg }}")
    }

    /** The states the phone sent to the watch, as JSON objects. */
    private fun states(): List<JsonObject> = Wearable.sentOn(application, "/miri/watch/state").map { Json.parseToJsonElement(it.text()).jsonObject }

    private fun stateWithLine(role: String, line: String) =
        states().firstOrNull { it["role"]?.jsonPrimitive?.content == role && it["line"]?.jsonPrimitive?.content == line }

    @Test
    fun watchConversationSendsStateAndLinesAndStaysOpenOnceConnected() {
        val link = controller()

        watchSends("node-1", "/miri/watch/start", "conv-1")
        val session = await("pending session") { synchronized(link.lock) { link.pendingSession } }
        assertEquals("node-1", session.node)
        assertNull(host.current)

        watchSends("node-1", "/miri/watch/connected", "")
        val call = await("call") { host.current }
        await("listening") { link.graph.voiceSession.state.value.takeIf { it.phase.name == "LISTENING" } }
        assertEquals(link.graph.chatSession.threadId, (link.graph as app.tasks.AgentRuntime).voiceController.conversationId)
        await("listening state on the watch") { states().lastOrNull { it["phase"]?.jsonPrimitive?.content == "LISTENING" } }

        call.userSays("Hello from the watch")
        await("the user's line") { stateWithLine("user", "Hello from the watch") }
        await("the reply's line") { stateWithLine("assistant", "You said: \"Hello from the watch\" (4 words).") }

        // Past the 20-second start watchdog, talking now and then so the call is not quiet.
        for (turn in 1..6) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            call.userSays("Turn $turn")
            // The states reach the watch conflated: a reply that follows at once can stand in for the user's line.
            await("line $turn") { stateWithLine("user", "Turn $turn") ?: stateWithLine("assistant", "You said: \"Turn $turn\" (2 words).") }
        }
        assertFalse(session.closed.get())
        assertSame(session, synchronized(link.lock) { link.pendingSession })
        assertNull(synchronized(link.lock) { link.activeSession })
        assertTrue(Wearable.sentOn(application, "/miri/watch/close").isEmpty())
        assertEquals(ConnectionPhase.LISTENING, (link.graph as app.tasks.AgentRuntime).voiceController.state.value.phase)

        // The watch's mute turns the phone call's microphone off, and the watch is told.
        watchSends("node-1", "/miri/watch/mute", "1")
        await("muted state") { states().lastOrNull()?.takeIf { it["muted"]?.jsonPrimitive?.content == "true" } }
        assertFalse((link.graph as app.tasks.AgentRuntime).voiceController.store()!!.localTrack.enabled())

        // The watch's end stops the phone's call; the conversation is then over and the watch is closed.
        watchSends("node-1", "/miri/watch/end", "")
        await("call ended") { call.ended.takeIf { it } }
        await("close sent") { Wearable.sentOn(application, "/miri/watch/close").firstOrNull() }
        assertTrue(session.closed.get())
        assertNull(synchronized(link.lock) { link.pendingSession })
    }
}
