package app.miri

import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DriveTimeToolTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val requests = mutableListOf<Pair<String, JsonObject>>()

    @After
    fun stop() = server.stop(0)

    /** The drive with its stops goes to the maps service set in the settings; its time and distance come back as the answer. */
    @Test
    fun driveWithStopsIsAskedOfTheMapsServiceAndAnswered() {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            synchronized(requests) { requests += exchange.requestURI.path to Json.parseToJsonElement(body).jsonObject }
            val reply = """{"status":"ok","summary":"About 42 minutes (31 km) with traffic; the stop adds 9 minutes.",
                "data":{"minutes":42,"km":31,"stop_minutes":[9]}}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication() as AgentApplication
        app.getSharedPreferences("ui", 0).edit().putString("maps_url", "http://localhost:${server.address.port}/").commit()
        val tool = app.container.fileProvider.value as DriveTimeTool
        tool.attachFile(File(app.filesDir, "run"), "run-1")

        val result = runBlocking {
            tool.replyTo("call-1", "miri_drive_time", JsonObject(mapOf(
                "destination" to JsonPrimitive("Herzl 12, Haifa"),
                "stops" to JsonArray(listOf(JsonPrimitive("nearest:IKEA"))),
                "from" to JsonPrimitive("Dizengoff 50, Tel Aviv"),
            )))
        }

        val (path, sent) = synchronized(requests) { requests.single() }
        assertEquals("/route", path)
        assertEquals("Herzl 12, Haifa", sent["destination"]!!.jsonPrimitive.content)
        assertEquals(listOf("nearest:IKEA"), sent["stops"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals("Dizengoff 50, Tel Aviv", sent["from"]!!.jsonPrimitive.content)
        assertTrue(result.text, result.success)
        val answer = Json.parseToJsonElement(result.text).jsonObject
        assertEquals("COMPLETED", answer["state"]!!.jsonPrimitive.content)
        assertEquals("About 42 minutes (31 km) with traffic; the stop adds 9 minutes.", answer["summary"]!!.jsonPrimitive.content)
        assertEquals(42, answer["minutes"]!!.jsonPrimitive.int)
        assertEquals(31, answer["km"]!!.jsonPrimitive.int)
    }
}
