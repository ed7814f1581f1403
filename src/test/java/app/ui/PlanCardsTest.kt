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

    /**
     * The plans sheet opened from the menu shows each offer the backend serves as a plan card (name, price,
     * features) and, under the list, the checkout button and its price line for the chosen offer.
     */
    @Test
    fun plansSheetShowsTheOfferCardAndTheCheckoutButton() {
        server.createContext("/") { exchange ->
            val reply = if (exchange.requestURI.path == "/miri/billing/offers")
                """{"offers":[{"productId":"miri_plus","basePlanId":"monthly","priceMinor":999,"currency":"EUR"}]}""" else "{}"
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
        val frames = ActivityContent.of(activity)!!
        vm.updateState { it.edit(wakeWordOffer = null) }

        activity.actions().onOpenPlans.invoke(PlanSource.MENU)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.plans.loading || vm.uiState.value.plans.offers.isNullOrEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > deadline) break
            Thread.sleep(50)
        }
        assertTrue(vm.uiState.value.plans.offers!!.isNotEmpty())
        val screen = frames.runUntilIdle(5)
        val feature = activity.getString(2131755630)
        assertNotNull(screen.print(), screen.find("Miri Plus"))
        assertNotNull(screen.print(), screen.find(feature))
        assertNotNull(screen.print(), screen.find(activity.getString(dev.dalmedor.app.R.string.plan_checkout_subscribe, "Miri Plus")))
    }
}
