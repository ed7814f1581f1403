package app.ui

import android.os.Looper
import androidx.activity.compose.ActivityContent
import androidx.lifecycle.ViewModelProvider
import app.agent.AppProbe
import app.tasks.AgentRuntime
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import events.edit
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanCardsTest {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun stop() = server.stop(0)

    /** The plans sheet opened from the menu, the backend serving [offers] (the offers' JSON array). */
    private fun openPlans(offers: String): Pair<MainActivity, N.Frames> {
        server.createContext("/") { exchange ->
            val reply = if (exchange.requestURI.path == "/miri/billing/offers") """{"offers":$offers}""" else "{}"
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The view model lives on the application the library's view-model factory was made with.
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${server.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = AgentRuntime(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        vm.updateState { it.edit(wakeWordOffer = null) }

        activity.actions().onOpenPlans.invoke(PlanSource.MENU)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.plans.loading || vm.uiState.value.plans.offers.isNullOrEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > deadline) break
            Thread.sleep(50)
        }
        assertTrue(vm.uiState.value.plans.offers!!.isNotEmpty())
        return activity to ActivityContent.of(activity)!!
    }

    /**
     * The plans sheet opened from the menu shows each offer the backend serves as a plan card (name, price,
     * features) and, under the list, the checkout button and its price line for the chosen offer.
     */
    @Test
    fun plansSheetShowsTheOfferCardAndTheCheckoutButton() {
        val (activity, frames) = openPlans("""[{"productId":"miri_plus","basePlanId":"monthly","priceMinor":999,"currency":"EUR"}]""")
        val screen = frames.runUntilIdle(5)
        val feature = activity.getString(2131755630)
        assertNotNull(screen.print(), screen.find("Miri Plus"))
        assertNotNull(screen.print(), screen.find(feature))
        assertNotNull(screen.print(), screen.find(activity.getString(dev.dalmedor.app.R.string.plan_checkout_subscribe, "Miri Plus")))
    }

    /**
     * With a monthly and a yearly offer of two plans: the sheet draws its Monthly / Yearly switch, a tap on
     * a period shows that period's cards, and a tap on a card that was not chosen makes it the checkout's plan.
     */
    @Test
    fun periodSwitchAndPlanCardsAreChosenByTap() {
        val (activity, frames) = openPlans("""[{"productId":"miri_plus","basePlanId":"monthly","priceMinor":999,"currency":"EUR"},
            {"productId":"miri_plus","basePlanId":"yearly","priceMinor":9999,"currency":"EUR"},
            {"productId":"miri_pro","basePlanId":"monthly","priceMinor":1999,"currency":"EUR"},
            {"productId":"miri_pro","basePlanId":"yearly","priceMinor":19999,"currency":"EUR"}]""")
        val subscribe = { plan: String -> activity.getString(dev.dalmedor.app.R.string.plan_checkout_subscribe, plan) }
        tappable(frames.runUntilIdle(5), "Yearly").click()
        var screen = frames.runUntilIdle(5)
        assertTrue(screen.print(), screen.texts().any { it.contains("199.99") } && screen.texts().none { it.contains("19.99") })
        tappable(screen, "Monthly").click()
        screen = frames.runUntilIdle(5)
        assertTrue(screen.print(), screen.texts().any { it.contains("19.99") } && screen.texts().none { it.contains("199.99") })
        val other = if (screen.find(subscribe("Miri Plus")) != null) "Miri Pro" else "Miri Plus"
        tappable(screen, other).click()
        screen = frames.runUntilIdle(5)
        assertNotNull(screen.print(), screen.find(subscribe(other)))
    }

    /** The innermost tappable node whose texts start with [text]. */
    private fun tappable(screen: N.ComposeNode, text: String): N.ComposeNode {
        var hit: N.ComposeNode? = null
        screen.walk { if (it.onClick != null && it.texts().firstOrNull()?.startsWith(text) == true) hit = it }
        return hit ?: throw AssertionError("no tappable $text in\n" + screen.print())
    }
}
