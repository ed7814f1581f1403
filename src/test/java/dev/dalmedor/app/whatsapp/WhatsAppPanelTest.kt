package dev.dalmedor.app.whatsapp

import android.Manifest
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.agent.AppProbe
import app.tasks.AgentRuntime
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WhatsAppPanelTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val requests = mutableListOf<Pair<String, JsonObject>>()

    @After
    fun stop() = server.stop(0)

    private fun sent(path: String, action: String? = null) = synchronized(requests) {
        requests.filter { it.first == path && (action == null || it.second["action"]?.jsonPrimitive?.content == action) }
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * On the panel, allowing with calls tells the relay (miri/phone/pairing "allow") and registers the
     * phone, and the panel shows the pairing on resume; revoking withdraws the consent and tells the relay;
     * a permission row opens its grant flow.
     */
    @Test
    fun panelAllowRevokeAndPermission() {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            synchronized(requests) { requests += path to body }
            val allow = body["action"]?.jsonPrimitive?.content == "allow"
            val bytes = """{"linked":true,"decided":true,"allowed":$allow,"calls":$allow}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The screen's view model works on the container of the application the view-model factory kept.
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${server.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = AgentRuntime(application)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val actions = activity.actions()
        val store = activity.viewModel.appContainer.whatsApp().store

        actions.onWhatsAppCalls.invoke(true)
        await("registration") { sent("/miri/phone/register").isNotEmpty() }
        val allow = sent("/miri/phone/pairing", "allow").single().second
        assertEquals("true", allow["calls"]!!.jsonPrimitive.content)
        assertTrue(store.stateFlow.value.allowed)
        assertTrue(store.stateFlow.value.calls)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.viewModel.uiState.value.whatsapp.phone.allowed)

        actions.onWhatsAppRevoke.invoke()
        await("revocation") { sent("/miri/phone/pairing", "revoke").isNotEmpty() }
        await("consent withdrawn") { !store.stateFlow.value.allowed }
        assertFalse(store.stateFlow.value.calls)

        actions.onWhatsAppPermission.invoke("call_phone")
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
