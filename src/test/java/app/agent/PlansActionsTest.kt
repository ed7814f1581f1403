package app.agent

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import subscription.PlanOffer

/** Through the plans sheet's actions: subscribe, the status refresh, manage and cancel. */
@RunWith(RobolectricTestRunner::class)
class PlansActionsTest {
    private val paths = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val plus = """{"planId":"miri_plus","planName":"Plus","productId":"miri_plus","basePlanId":"monthly"}"""

    /** The backend: checkout gives an https page, status and cancel report the Plus plan. */
    private val backend: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            paths += exchange.requestURI.path
            val reply = when (exchange.requestURI.path) {
                "/miri/billing/checkout" -> """{"url":"https://pay.example/checkout/7","checkoutId":7}"""
                "/miri/billing/status", "/miri/billing/cancel" -> """{"subscription":$plus}"""
                else -> "{}"
            }.toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        start()
    }

    @After
    fun stop() = backend.stop(0)

    private fun mainScreen(): MainActivity {
        // One application per test, as on a device (AndroidX keeps the first one its view-model factory saw).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${backend.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; requests: $paths")
    }

    /** "Subscribe" on an offer asks the backend for its checkout and opens the page; the checkout is pending. */
    @Test
    fun subscribeStartsTheCheckoutOfTheOffer() {
        val activity = mainScreen()
        val offer = PlanOffer("miri_plus", "monthly", "Plus", "9.99", 9_990_000L, "P1M", "EUR", null)

        activity.actions().onSubscribe.invoke(offer)

        val opened = await("checkout page") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://pay.example/checkout/7"), opened.data)
        assertTrue(paths.contains("/miri/billing/checkout"))
        await("pending checkout") { activity.viewModel.uiState.value.plans.takeIf { it.awaitingWebPayment } }
    }

    /**
     * The status refresh publishes the plan to the container's holder the quick-start gate reads;
     * manage opens the store's page of that subscription; cancel asks the backend and says so.
     */
    @Test
    fun refreshedStatusOpensTheGateManageNamesTheSkuCancelAsksTheBackend() {
        val activity = mainScreen()
        val vm = activity.viewModel
        activity.actions().onRefreshSubscription.invoke()

        await("active plan") { vm.appContainer.subscription.status.value.takeIf { it.isActive() } }
        assertEquals("miri_plus", vm.uiState.value.plans.subscription!!.productId)

        activity.actions().onManageSubscription.invoke()
        val manage = shadowOf(activity).nextStartedActivity
        assertEquals("miri_plus", manage.data!!.getQueryParameter("sku"))
        assertEquals(activity.packageName, manage.data!!.getQueryParameter("package"))

        activity.actions().onCancelWebSubscription.invoke()
        await("cancel request") { paths.takeIf { "/miri/billing/cancel" in it } }
        val done = activity.getString(dev.dalmedor.app.R.string.cancel_subscription_success)
        await("cancel message") { (vm.uiState.value.plans.notice ?: vm.uiState.value.infoMessage)?.takeIf { it == done } }
    }
}
