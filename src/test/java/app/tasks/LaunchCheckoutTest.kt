package app.tasks

import android.content.Intent
import android.net.Uri
import app.agent.MainViewModel
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import subscription.PlanOffer

@RunWith(RobolectricTestRunner::class)
class LaunchCheckoutTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val checkoutBodies = mutableListOf<JsonObject>()
    private val offer = PlanOffer("miri_plus", "plus-monthly", "Plus", "9.99", 9_990_000L, "P1M", "EUR", null)

    @After
    fun stop() = server.stop(0)

    /**
     * Backend replacement whose checkout answers [answer]; a signed-in user; the main screen. The view model
     * is built on this test's application (the library's view-model factory keeps the first test's).
     */
    private fun mainScreen(answer: String): MainActivity {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val reply = if (exchange.requestURI.path == "/miri/billing/checkout") {
                synchronized(checkoutBodies) { checkoutBodies += Json.parseToJsonElement(body).jsonObject }
                answer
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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen's own start-up requests (permissions) are not the checkout's.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }

    /** The backend's https checkout page opens in a Custom Tab and the checkout is kept as pending. */
    @Test
    fun checkoutOpensThePageAndKeepsItPending() {
        val activity = mainScreen("""{"url":"https://pay.example/checkout/42","checkoutId":42,"chargesAt":1767225600000}""")
        val vm = MainViewModel(activity.application)

        runBlocking { vm.launchCheckout(activity, offer) }

        val sent = synchronized(checkoutBodies) { checkoutBodies.single() }
        assertEquals("miri_plus", sent["productId"]!!.jsonPrimitive.content)
        assertEquals("plus-monthly", sent["basePlanId"]!!.jsonPrimitive.content)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://pay.example/checkout/42"), opened.data)
        assertEquals(1, opened.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0))
        val saved = activity.getSharedPreferences("web_checkout", 0)
        assertEquals(42, saved.getInt("id", 0))
        assertEquals(1767225600000L, saved.getLong("charges_at", 0L))
        assertEquals("miri_plus", saved.getString("product", null))
        val plans = vm.uiState.value.plans
        assertTrue(plans.awaitingWebPayment)
        assertEquals(42, plans.webCheckoutId)
        assertEquals("miri_plus", plans.webProductId)
        assertFalse(plans.purchasing)
    }

    /** A checkout URL that is not https opens nothing and records nothing. */
    @Test
    fun plainHttpCheckoutOpensNothing() {
        val activity = mainScreen("""{"url":"http://pay.example/checkout/42","checkoutId":42}""")
        val vm = MainViewModel(activity.application)

        try {
            runBlocking { vm.launchCheckout(activity, offer) }
            fail("a non-https checkout must be refused")
        } catch (expected: IllegalStateException) {
        }

        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.getSharedPreferences("web_checkout", 0).contains("id"))
        assertFalse(vm.uiState.value.plans.awaitingWebPayment)
        assertFalse(vm.uiState.value.plans.purchasing)
    }
}
