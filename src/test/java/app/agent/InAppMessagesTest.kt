package app.agent

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import app.messages.OpenUrlAction
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import java.net.InetAddress
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppMessagesTest {
    private val server = MockWebServer()
    /** Every frame the phone sent over the agent server's websocket. */
    private val frames = CopyOnWriteArrayList<JsonObject>()

    @After
    fun stop() = server.close()

    /**
     * Agent server replacement over TLS: answers every request with an empty result and, once the
     * phone has initialized, sends [notice] as a notification. The app's managed server setting points
     * at it, pinned to its certificate; a signed-in user.
     */
    private fun agentServer(notice: String) {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        val socket = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text).jsonObject
                frames += frame
                val id = frame["id"]
                if (id != null && frame["method"] != null) {
                    webSocket.send(buildJsonObject { put("id", id); put("result", JsonObject(emptyMap())) }.toString())
                }
                if (frame["method"]?.jsonPrimitive?.content == "initialized") webSocket.send(notice)
            }
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse.Builder().webSocketUpgrade(socket).build()
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(certificate.certificate.encoded).joinToString("") { "%02x".format(it) }
        // The screens' view models get the application the view-model factory kept (the process's first).
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit()
            .putString("backend_url", "https://localhost:${server.port}/")
            .putString("server_url", "wss://localhost:${server.port}/")
            .putString("server_certificate_sha256", fingerprint)
            .commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; frames: $frames")
    }

    private fun event(kind: String) = frames.firstOrNull {
        it["method"]?.jsonPrimitive?.content == "miri/messages/event" && it["params"]!!.jsonObject["event"]!!.jsonPrimitive.content == kind
    }?.get("params")?.jsonObject

    /**
     * A message the agent server sends shows on the screen; opening it opens its link and
     * tells the server (miri/messages/event "opened") over the same connection.
     */
    @Test
    fun serverMessageShowsAndOpeningIsAcknowledged() {
        agentServer("""{"method":"miri/messages/show","params":{"id":"msg-1","action":"open_url","url":"https://links.example/news"}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel

        val message = await("message") { vm.uiState.value.inAppMessage }
        assertEquals("msg-1", message.id)
        assertEquals(OpenUrlAction("https://links.example/news"), message.action)

        activity.actions().onOpenInAppMessage.invoke(message)

        assertEquals("msg-1", await("opened event") { event("opened") }["id"]!!.jsonPrimitive.content)
        assertNull(vm.uiState.value.inAppMessage)
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://links.example/news", opened.dataString)
    }

    /** Dismissing a message takes it off the screen and tells the server (event "dismissed"). */
    @Test
    fun dismissedMessageIsReported() {
        agentServer("""{"method":"miri/messages/show","params":{"id":"msg-2","action":"show_offers"}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val message = await("message") { vm.uiState.value.inAppMessage }

        activity.actions().onDismissInAppMessage.invoke(message)

        assertEquals("msg-2", await("dismissed event") { event("dismissed") }["id"]!!.jsonPrimitive.content)
        assertNull(vm.uiState.value.inAppMessage)
    }
}

/** Only tells which application the view-model factory hands to view models. */
class AppProbe(application: Application) : AndroidViewModel(application)
