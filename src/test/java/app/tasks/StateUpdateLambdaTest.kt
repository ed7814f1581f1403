package app.tasks

import app.agent.MainViewModel
import app.agent.copy
import app.agent.purchase.PurchaseOutcome
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import subscription.OwnedPurchase

@RunWith(RobolectricTestRunner::class)
class StateUpdateLambdaTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val verifyBodies = mutableListOf<JsonObject>()

    @After
    fun stop() = server.stop(0)

    /** A bought purchase is verified by the backend, the plan is activated and the purchasing flag cleared. */
    @Test
    fun boughtPurchaseIsVerifiedAndActivated() {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // The test's backend says the purchase is paid; nothing in the app decides that.
            val reply = if (exchange.requestURI.path == "/miri/billing/verify") {
                synchronized(verifyBodies) { verifyBodies += Json.parseToJsonElement(body).jsonObject }
                """{"status":"active","subscription":{"planId":"plus","planName":"Plus"}}"""
            } else "{}"
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${server.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = AgentRuntime(application)
        val vm = MainViewModel(application)
        vm.uiState.update { it.copy(plans = it.plans.copy(purchasing = true)) }

        runBlocking {
            StateUpdateLambda(vm, PurchaseOutcome.Purchased(listOf(OwnedPurchase("miri_plus", "purchase-token-1", false, false))))()
        }

        val sent = synchronized(verifyBodies) { verifyBodies.single() }
        assertEquals("miri_plus", sent["productId"]!!.jsonPrimitive.content)
        assertEquals("purchase-token-1", sent["purchaseToken"]!!.jsonPrimitive.content)
        val plans = vm.uiState.value.plans
        assertEquals("plus", plans.subscription.planId)
        assertFalse(plans.purchasing)
    }
}
