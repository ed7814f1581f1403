package app.agent

import android.os.Looper
import app.ui.OfferRequest
import app.ui.ReportReason
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.R
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackendRequestJobsTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val requests = mutableListOf<Pair<String, JsonObject>>()

    @After
    fun stop() = server.stop(0)

    /** Backend replacement answering each path from [replies] ("{}" otherwise); a signed-in user; the view model. */
    private fun signedIn(replies: Map<String, String> = emptyMap()): MainViewModel {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            synchronized(requests) { requests += path to Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }
            val bytes = (replies[path] ?: "{}").toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${server.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        return MainViewModel(application)
    }

    private fun sent(prefix: String) = synchronized(requests) { requests.filter { it.first.startsWith(prefix) } }

    /** The report sheet's submit sends the reply, the reason's code and the trimmed note, then says so. */
    @Test
    fun reportReplySendsTheReport() {
        val vm = signedIn()

        val job = vm.reportReply("The sky is green.", ReportReason.INACCURATE, "  It is blue.  ")
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        val body = sent("/miri/report").single().second
        assertEquals("inaccurate", body["reason"]!!.jsonPrimitive.content)
        assertEquals("The sky is green.", body["reply"]!!.jsonPrimitive.content)
        assertEquals("It is blue.", body["note"]!!.jsonPrimitive.content)
        assertEquals(vm.getApplication<AgentApplication>().getString(R.string.report_sent), vm.uiState.value.infoMessage)
    }

    /**
     * Opening the plans loads the offers for the country, then the subscription status with the
     * opening label; cancelling asks the backend and shows the subscription it answers.
     */
    @Test
    fun offersStatusAndCancel() {
        val vm = signedIn(
            mapOf(
                "/miri/billing/offers" to """{"offers":[{"productId":"miri_plus","basePlanId":"monthly","priceMinor":999,"currency":"EUR"}]}""",
                "/miri/billing/status" to """{"status":"active","subscription":{"planId":"plus","planName":"Plus"}}""",
                "/miri/billing/cancel" to """{"subscription":{"planId":"plus","planName":"Plus","autoRenewing":false}}""",
            ),
        )

        runBlocking { OffersRefresher(vm, OfferRequest { "settings" }).refresh() }

        // Other status checks (start-up, the panel opening) run on their own; the refresher's carries its label, after the offers.
        val billing = sent("/miri/billing/").filter {
            it.first == "/miri/billing/offers" || it.second["opened"]?.jsonPrimitive?.content == "settings"
        }
        assertEquals(billing.toString(), listOf("/miri/billing/offers", "/miri/billing/status"), billing.map { it.first })
        assertTrue(billing[0].second.containsKey("country"))
        var plans = vm.uiState.value.plans
        assertEquals(listOf("miri_plus"), plans.offers.map { (it as subscription.PlanOffer).productId })
        assertTrue(plans.billingAvailable)
        assertEquals("plus", plans.subscription.planId)
        assertFalse(plans.loading)

        runBlocking { CancelSubscriptionJob(vm).run() }

        assertEquals(JsonObject(emptyMap()), sent("/miri/billing/cancel").single().second)
        plans = vm.uiState.value.plans
        assertFalse(plans.subscription.autoRenewing)
        assertFalse(plans.loading)
    }
}
