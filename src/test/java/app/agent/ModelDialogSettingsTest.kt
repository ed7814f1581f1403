package app.agent

import android.os.Looper
import androidx.activity.compose.ActivityContent
import androidx.lifecycle.ViewModelProvider
import com.sun.net.httpserver.HttpServer
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import hosts.AgentServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Once the server's models have loaded: the drawer's model dialog and the settings sections draw. */
@RunWith(RobolectricTestRunner::class)
class ModelDialogSettingsTest {
    private val server = AgentServer.start()

    private val backend: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() {
        server.close()
        backend.stop(0)
    }

    /** The screen signed in, pointed at the stand-in server, with its catalog loaded. */
    private fun startWithModels(): MainActivity {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
            .putString("backend_url", "http://localhost:${backend.address.port}/")
            .commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.actions().onRetry.invoke()
        val end = System.currentTimeMillis() + 30_000
        while (activity.viewModel.uiState.value.availableModels.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(activity.viewModel.uiState.value.availableModels.size == 2)
        return activity
    }

    private fun node(screen: N.ComposeNode, type: String, title: String): N.ComposeNode {
        var hit: N.ComposeNode? = null
        screen.walk { if (hit == null && it.type == type && it.texts().firstOrNull() == title) hit = it }
        assertNotNull(screen.print(), hit)
        return hit!!
    }

    /**
     * The drawer's "Model" opens the model dialog, its effort slider drawn with the scheme's slider colours;
     * a tap on a model's row chooses that model.
     */
    @Test
    fun drawersModelDialogOpensAndItsRowChoosesTheModel() {
        val activity = startWithModels()
        val frames = ActivityContent.of(activity)!!
        node(frames.frame(), "TextButton", "Model").click()
        val dialog = frames.frame()
        var slider: N.ComposeNode? = null
        dialog.walk { if (slider == null && it.type == "Slider") slider = it }
        assertNotNull(dialog.print(), slider)

        val (other, row) = if (activity.viewModel.uiState.value.selectedModel == "stand-in-mini") "stand-in" to "Stand-in" else "stand-in-mini" to "Stand-in mini"
        node(dialog, "Surface", row).click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(other, activity.viewModel.uiState.value.selectedModel)
    }

    /** With the server's models loaded, the settings' Agent and Permissions rows open their sections. */
    @Test
    fun settingsSectionsOpenWithTheServersModels() {
        val activity = startWithModels()
        val frames = ActivityContent.of(activity)!!
        val actions = activity.actions()
        for (title in listOf("Agent", "Permissions")) {
            actions.onOpenSettings.invoke()
            node(frames.frame(), "SettingsRow", title).click()
            val opened = frames.frame()
            assertTrue(opened.print(), activity.viewModel.uiState.value.isSettingsOpen)
            assertTrue(opened.print(), title !in opened.texts())
            actions.onCloseSettings.invoke()
            frames.frame()
        }
    }
}
