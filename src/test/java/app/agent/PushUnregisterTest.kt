package app.agent

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushUnregisterTest {
    private val unregistered = mutableListOf<String?>()

    /** The backend replacement: records the push unregistrations (their bearer token), answers {} to every call. */
    private val backend: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            if (exchange.requestURI.path == "/miri/push/unregister") {
                synchronized(unregistered) { unregistered += exchange.requestHeaders.getFirst("Authorization") }
            }
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = backend.stop(0)

    /** Signing out from the screen unregisters the push token with the backend, under the signed-in user's token. */
    @Test
    fun signOutUnregistersThePushToken() {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://localhost:${backend.address.port}/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.actions().onSignOutMiri.invoke()

        val end = System.currentTimeMillis() + 20_000
        while (synchronized(unregistered) { unregistered.isEmpty() } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertEquals(listOf("Bearer token-1"), synchronized(unregistered) { unregistered.toList() })
        assertNull(activity.viewModel.appContainer.accounts.idToken())
    }
}
