package app.agent

import android.os.Looper
import androidx.activity.compose.ActivityContent
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import hosts.AgentServer
import java.time.Duration
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeatureSwitchesTest {
    private val server = AgentServer.start()

    @After
    fun stop() = server.close()

    /**
     * The backend's feature switches apply from the start: with "whatsapp-phone-actions" on, the
     * main screen shows the Miri-on-WhatsApp card in the words of a phone not linked yet, and the full-version pages
     * the backend names are stored for the offer card and the offer tool.
     */
    @Test
    fun backendSwitchesShowTheWhatsAppCardAndStoreTheOfferPages() {
        // One application per test, as on a device (AndroidX keeps the first one its view-model factory saw).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        server.features = buildJsonArray {
            addJsonObject { put("id", "whatsapp-phone-actions") }
            addJsonObject { put("id", "full-version-offer"); put("target", " https://example.org/full ") }
            addJsonObject { put("id", "full-version-tool"); put("target", "https://example.org/tool") }
        }
        // The managed server, and a backend address (the start connects the backend before it reads the server's config).
        application.getSharedPreferences("ui", 0).edit().putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint()).putString("backend_url", "https://localhost:1/").commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frames = ActivityContent.of(activity)!!

        // A phone not linked yet is asked to link, not told it is linked.
        val title = "Link WhatsApp"
        val end = System.currentTimeMillis() + 30_000
        var screen = frames.frame()
        while (title !in screen.texts() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
            screen = frames.frame()
        }
        assertTrue(screen.print(), title in screen.texts())
        assertFalse(screen.print(), "WhatsApp linked" in screen.texts())
        val offers = application.getSharedPreferences("full_version_offer", 0)
        assertEquals("https://example.org/full", offers.getString("page", null))
        assertEquals("https://example.org/tool", offers.getString("tool_page", null))
    }
}
