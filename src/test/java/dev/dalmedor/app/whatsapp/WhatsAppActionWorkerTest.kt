package dev.dalmedor.app.whatsapp

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.tasks.AgentRuntime
import com.google.common.util.concurrent.Futures
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WhatsAppActionWorkerTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val requests = mutableListOf<Pair<String, JsonObject>>()

    @After
    fun stop() = server.stop(0)

    /**
     * The worker claims the action (miri/phone/take), runs it through the phone's policy (a tool the
     * phone does not offer is refused, nothing runs) and reports the outcome (miri/phone/result), keeping the report.
     */
    @Test
    fun workerClaimsRunsAndReportsTheAction() {
        val id = "0123456789abcdef0123456789abcdef"
        val sent = runAction(id, """{"state":"run","tool":"no_such_tool","arguments":{}}""")
        assertEquals(listOf("/miri/phone/take", "/miri/phone/result"), sent.map { it.first })
        assertEquals(id, sent[0].second["action"]!!.jsonPrimitive.content)
        val report = sent[1].second
        assertEquals(id, report["action"]!!.jsonPrimitive.content)
        assertEquals("failed", report["state"]!!.jsonPrimitive.content)
        assertEquals("not_allowed", report["result"]!!.jsonObject["status"]!!.jsonPrimitive.content)
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("whatsapp_phone", 0).getString("reports", "")!!.contains(id))
    }

    /**
     * A reminder by place (a routine created with a presence trigger) sent from WhatsApp. This build's
     * MiriToolPolicy never answers "no_place_reminders" (that Play-version refusal is not in it), so the request passes
     * the policy and, without the location permission, is refused for that permission before the routine tool runs.
     */
    @Test
    fun placeReminderWaitsForTheLocationPermission() {
        val id = "fedcba9876543210fedcba9876543210"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val sent = runAction(id, """{"state":"run","tool":"miri_routine","arguments":""" +
            """{"mode":"create","trigger":"arrived","place":"Home","remind":"true","name":"Milk"}}""")
        assertEquals(listOf("/miri/phone/take", "/miri/phone/result"), sent.map { it.first })
        val result = sent[1].second["result"]!!.jsonObject
        assertEquals("failed", sent[1].second["state"]!!.jsonPrimitive.content)
        assertEquals("permission", result["status"]!!.jsonPrimitive.content)
        assertEquals("location", result["permission"]!!.jsonPrimitive.content)
    }

    /** Runs the worker for [id] against the local backend, which hands out [takeReply]; returns the take and result posts. */
    private fun runAction(id: String, takeReply: String): List<Pair<String, JsonObject>> {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            synchronized(requests) { requests += path to Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }
            val reply = if (path == "/miri/phone/take") takeReply else "{}"
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${server.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        // The user turned the feature on and allowed the pairing earlier.
        application.getSharedPreferences("whatsapp_phone", 0).edit().putBoolean("feature", true).putBoolean("decided", true)
            .putBoolean("allowed", true).commit()
        application.container = AgentRuntime(application)
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString("action", id).build(), emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
        )
        val worker = WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(application, WhatsAppActionWorker::class.java.name, params) as WhatsAppActionWorker

        val result = runBlocking { worker.doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        return synchronized(requests) { requests.filter { it.first.startsWith("/miri/phone/take") || it.first.startsWith("/miri/phone/result") } }
    }
}
