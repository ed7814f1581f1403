package app.agent

import android.os.Looper
import androidx.activity.compose.ActivityContent
import androidx.lifecycle.ViewModelProvider
import app.agent2.UsageWindow
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import events.edit
import java.net.InetAddress
import java.security.MessageDigest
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UsageLimitGateTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.close()

    /**
     * Agent server replacement over TLS on the loopback address: account/rateLimits/read answers
     * [rateLimits], every other request an empty result. The app's backend and managed server settings
     * point at it, pinned to its certificate; a signed-in user. Returns the application the
     * view-model factory hands to view models.
     */
    private fun agentServer(rateLimits: String): AgentApplication {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        val socket = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text).jsonObject
                val id = frame["id"] ?: return
                val method = frame["method"]?.jsonPrimitive?.content ?: return
                val result = if (method == "account/rateLimits/read") Json.parseToJsonElement(rateLimits) else JsonObject(emptyMap())
                webSocket.send(buildJsonObject { put("id", id); put("result", result) }.toString())
            }
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse.Builder().webSocketUpgrade(socket).build()
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(certificate.certificate.encoded).joinToString("") { "%02x".format(it) }
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit()
            .putString("backend_url", "https://localhost:${server.port}/")
            .putString("server_url", "wss://localhost:${server.port}/")
            .putString("server_certificate_sha256", fingerprint)
            .commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        return application
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(vm: MainViewModel) = vm.uiState.value.usageLimits as List<UsageWindow>

    /**
     * The windows the agent server reports when the backend connects land in the screen state;
     * while one is at 100% and not reset, sending keeps the text and shows the limit notice.
     */
    @Test
    fun exhaustedWindowBlocksSendingAndShowsTheLimit() {
        val now = System.currentTimeMillis() / 1000L
        val application = agentServer(
            """{"rateLimits":{"primary":{"usedPercent":40,"windowDurationMins":300,"resetsAt":${now + 600}},
               "secondary":{"usedPercent":100,"windowDurationMins":10080,"resetsAt":${now + 3600}}}}""",
        )
        val vm = MainViewModel(application)

        val shown = await("usage windows") { windows(vm).takeIf { it.size == 2 } }
        assertEquals(listOf("primary", "secondary"), shown.map { it.limit.name })
        assertEquals(app.agent2.UsageKind.WEEKLY, shown[1].kind)
        assertEquals(100.0, shown[1].usedPercent, 0.001)
        assertTrue(vm.hasExhaustedLimit())

        vm.composerState.text = ""
        vm.sendMessage("plan my trip", emptyList())
        assertNotNull(await("limit notice") { vm.uiState.value.usageLimitNotice })
        assertEquals("plan my trip", vm.composerState.text)
    }

    /** A window at 100% whose reset time has passed does not block sending. */
    @Test
    fun windowPastItsResetDoesNotBlock() {
        val now = System.currentTimeMillis() / 1000L
        val vm = MainViewModel(agentServer("""{"rateLimits":{"primary":{"usedPercent":100,"windowDurationMins":300,"resetsAt":${now - 10}}}}"""))

        await("usage windows") { windows(vm).takeIf { it.isNotEmpty() } }
        assertFalse(vm.hasExhaustedLimit())
    }

    /**
     * With a window used up, a send shows the usage-limit sheet over the chat with the window
     * and the upgrade button; the button opens the plans from the limit.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun limitSheetUpgradeOpensThePlans() {
        val now = System.currentTimeMillis() / 1000L
        agentServer("""{"rateLimits":{"primary":{"usedPercent":100,"windowDurationMins":300,"resetsAt":${now + 3600}}}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        val frames = ActivityContent.of(activity)!!
        vm.updateState { it.edit(wakeWordOffer = null) }
        await("usage windows") { windows(vm).takeIf { it.isNotEmpty() } }

        vm.sendMessage("one more question", emptyList())
        await("limit notice") { vm.uiState.value.usageLimitNotice }
        val screen = frames.runUntilIdle(10)
        var sheet: N.ComposeNode? = null
        screen.walk { if (it.type == "Sheet" && it.texts().contains("See plans")) sheet = it }
        assertNotNull(screen.print(), sheet)
        val upgrade = sheet!!.find("See plans")
        assertNotNull(sheet!!.print(), upgrade)

        upgrade!!.click()
        assertTrue(await("plans") { vm.uiState.value.plans.takeIf { it.open } }.open)
    }
}
