package agent.phone.task

import app.tasks.AgentRuntime
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WhatsAppPairingTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val requests = mutableListOf<String>()

    @After
    fun stop() = server.stop(0)

    /** The link code the relay hands out (miri/channel/linkCode) comes back for the pairing screen. */
    @Test
    fun fetchLinkCodeAsksTheRelay() {
        server.createContext("/") { exchange ->
            synchronized(requests) { requests += "${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}" }
            val bytes = """{"code":"ABCD-EF23"}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${server.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        val container = AgentRuntime(application)
        application.container = container

        val code = runBlocking { container.whatsApp().fetchLinkCode() }

        assertEquals("ABCD-EF23", code)
        assertEquals(listOf("/miri/channel/linkCode {}"), synchronized(requests) { requests.toList() })
    }
}
