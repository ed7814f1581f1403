package app.agent

import accessibility.BaseAccessibilityService
import android.graphics.Rect
import android.os.Looper
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.ViewModelProvider
import app.agent2.ChatMessage
import app.voice.WakeWordController
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.miri.MiriCameraActivity
import hosts.AgentServer
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityNodeInfo

/** The catalog's tools as a chat turn on the agent server runs them on the phone. */
@RunWith(RobolectricTestRunner::class)
class CatalogToolsTest {
    private val server = AgentServer.start()
    private var lastActivity: MainActivity? = null

    @After
    fun stop() = server.close()

    private fun pointAtServer(): MainActivity {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
            .commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { lastActivity = it }
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; messages: ${lastActivity?.viewModel?.uiState?.value?.messages}; frames: ${server.frames}")
    }

    /** A new chat from the drawer's button, then the composer's send; the reply once it has ended. */
    private fun turn(activity: MainActivity, text: String): ChatMessage {
        activity.actions().onNewChat.invoke()
        await("open chat") { activity.viewModel.uiState.value.activeSessionId }
        activity.actions().onSend.invoke(text, emptyList<Any>())
        return await("reply") {
            (activity.viewModel.uiState.value.messages.lastOrNull() as? ChatMessage)
                ?.takeIf { it.role == "assistant" && it.state != "streaming" }
        }
    }

    /** Each tool answer of the turn: tool name to its text (an error's text starts with "error: "). */
    private fun answers(): List<Pair<String, String>> = server.toolAnswers.map { answer ->
        val text = answer["result"]?.jsonObject?.get("contentItems")?.jsonArray?.get(0)?.jsonObject?.get("text")?.jsonPrimitive?.content
            ?: "error: " + answer["error"]!!.jsonObject["message"]!!.jsonPrimitive.content
        answer["tool"]!!.jsonPrimitive.content to text
    }

    private fun field(text: String, key: String) = Json.parseToJsonElement(text).jsonObject[key]!!.jsonPrimitive.content

    /** miri_memory keeps and recalls a fact, miri_chats finds earlier chats, miri_full_version_offer answers; an empty mode gets the tool's own error. */
    @Test
    fun memoryChatsAndFullVersionOfferAnswerFromTheirTools() {
        val activity = pointAtServer()

        turn(activity, "/miri_memory {\"mode\":\"remember\",\"key\":\"addresses.home\",\"value\":\"Main Street 1\"}\n" +
            "/miri_memory {\"mode\":\"recall\",\"key\":\"addresses.home\"}\n" +
            "/miri_chats {\"mode\":\"find\",\"query\":\"moon\"}\n" +
            "/miri_chats {\"mode\":\"\"}\n" +
            "/miri_full_version_offer {}")

        val (remember, recall, find, empty, offer) = answers()
        assertEquals("miri_memory", remember.first)
        assertEquals("true", field(remember.second, "ok"))
        assertTrue(recall.second, recall.second.contains("Main Street 1"))
        assertEquals("Main Street 1", activity.viewModel.appContainer.contextStore.getPreferenceString("addresses.home"))
        assertEquals("miri_chats", find.first)
        assertTrue(find.second, find.second.startsWith("{") && !find.second.startsWith("Unknown tool"))
        assertEquals("error: mode must be find or open", empty.second)
        assertEquals("miri_full_version_offer", offer.first)
        assertTrue(offer.second, field(offer.second, "status") in setOf("not_shown", "unavailable", "recently_offered", "shown"))
    }

    /** read_ui runs on the screen tools through FilteredToolSource, other screen tools are sent to miri_app_task, and the router's read_screen (run by timed_call) reads the screen. */
    @Test
    fun deviceToolsAndReadScreenReadTheScreen() {
        val controller = Robolectric.buildService(BaseAccessibilityService::class.java).create()
        val service = controller.get()
        val root = AccessibilityNodeInfo.obtain().apply {
            packageName = "com.example.bus"; className = "android.widget.FrameLayout"; isVisibleToUser = true
            setBoundsInScreen(Rect(0, 0, 1080, 2000))
        }
        val button = AccessibilityNodeInfo.obtain().apply {
            packageName = "com.example.bus"; className = "android.widget.Button"; text = "Next bus"
            isClickable = true; isEnabled = true; isVisibleToUser = true; setBoundsInScreen(Rect(100, 200, 300, 260))
        }
        Shadow.extract<ShadowAccessibilityNodeInfo>(root).addChild(button)
        shadowOf(service).setRootInActiveWindow(root)
        service.javaClass.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        try {
            val activity = pointAtServer()

            turn(activity, "/read_ui {}\n/tap_node {\"nodeId\":\"n1\"}\n/timed_call {\"tool\":\"read_screen\"}")

            val (read, tap, screen) = answers()
            assertEquals("com.example.bus", field(read.second, "activePackage"))
            assertEquals("tap_node is done inside an app through miri_app_task.", tap.second)
            assertEquals("com.example.bus", field(screen.second, "activePackage"))
        } finally {
            controller.destroy()
        }
    }

    /** miri_take_photo on the container's tool runner opens the camera trampoline for its capture and puts the photo taken into the run's workspace. */
    @Test
    fun takePhotoPutsTheCameraPhotoInTheWorkspace() {
        val app = RuntimeEnvironment.getApplication() as AgentApplication
        val registry = app.container.runCoordinator.registry
        val workspace = File(app.filesDir, "chats/photo-1/workspace").apply { mkdirs() }
        registry.attachFile(workspace, "run-photo-1")
        while (shadowOf(app).nextStartedActivity != null) Unit
        var outcome: Result<String?>? = null
        val worker = Thread {
            outcome = runCatching { kotlinx.coroutines.runBlocking { registry.call("miri_take_photo", Json.parseToJsonElement("{\"camera\":\"front\"}").jsonObject) } }
        }
        worker.start()
        try {
            val pending = await("photo request") { WakeWordController.pendingPhoto }
            val open = await("camera trampoline") { shadowOf(app).nextStartedActivity }
            assertEquals(MiriCameraActivity::class.java.name, open.component!!.className)
            assertEquals(pending.key, open.getStringExtra("miri_camera_key"))
            // The camera wrote the photo and the trampoline completed the capture (CaptureTrampolinesTest runs that part).
            pending.file.writeBytes(byteArrayOf(1, 2, 3))
            pending.session.complete(true)
            while (worker.isAlive) {
                shadowOf(Looper.getMainLooper()).idle()
                worker.join(10)
            }

            val text = outcome!!.getOrThrow()!!
            assertEquals(text, "COMPLETED", field(text, "state"))
            assertEquals(listOf<Byte>(1, 2, 3), File(workspace, field(text, "file")).readBytes().toList())
            assertTrue(field(text, "photo_ref").startsWith("photo:"))
            assertEquals(true, pending.flag)
        } finally {
            registry.reset()
        }
    }
}
