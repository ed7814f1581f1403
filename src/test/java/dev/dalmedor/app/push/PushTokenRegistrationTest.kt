package dev.dalmedor.app.push

import android.os.Looper
import app.tasks.AgentRuntime
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrationTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val registered = mutableListOf<JsonObject>()

    @After
    fun stop() = server.stop(0)

    /** A new push token, while signed in, is stored and registered with the backend (miri/push/register). */
    @Test
    fun newTokenIsRegisteredWhenSignedIn() {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            if (exchange.requestURI.path == "/miri/push/register") {
                synchronized(registered) { registered += Json.parseToJsonElement(body).jsonObject }
            }
            val bytes = "{}".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${server.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = AgentRuntime(application)
        val token = "fcm-token_0123456789:abcdef"

        Robolectric.buildService(MiriFirebaseMessagingService::class.java).create().get().onNewToken(token)
        val end = System.currentTimeMillis() + 20_000
        while (synchronized(registered) { registered.isEmpty() } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertEquals(token, application.getSharedPreferences("miri_push", 0).getString("registration_token", null))
        assertEquals(token, synchronized(registered) { registered.single() }["pushToken"]!!.jsonPrimitive.content)
    }
}
