package app.miri

import accessibility.BaseAccessibilityService
import android.accessibilityservice.AccessibilityService
import android.os.Looper
import dev.dalmedor.app.AgentApplication
import java.io.File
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenshotToolTest {
    private val app = RuntimeEnvironment.getApplication() as AgentApplication
    private val registry = app.container.runCoordinator.registry

    @After
    fun endRun() = registry.reset()

    /** Runs miri_screenshot through the container's registry off the main thread while the main looper runs (the capture answers there). */
    private fun screenshot(): Map<String, String> {
        var outcome: Any? = null
        val worker = Thread { outcome = runCatching { runBlocking { registry.call("miri_screenshot", JsonObject(emptyMap())) } } }
        worker.start()
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }
        val text = (outcome as Result<String?>).getOrThrow()!!
        return Json.parseToJsonElement(text).jsonObject.mapValues { it.value.jsonPrimitive.content }
    }

    /**
     * miri_screenshot is the container's ScreenshotTool; without the accessibility service it answers
     * a11y_unavailable, and with the service connected the capture is asked of it (Robolectric's shadow can only
     * answer with a failure code here: its own result's buffer cannot be wrapped as a Bitmap).
     */
    @Test
    fun screenshotAsksTheAccessibilityService() {
        val workspace = File(app.filesDir, "chats/shot-1/workspace").apply { mkdirs() }
        registry.attachFile(workspace, "run-shot-1")
        assertTrue(registry.sourceOf(ScreenshotTool.TOOL_NAME) is ScreenshotTool)

        val off = screenshot()
        assertEquals("FAILED", off["state"])
        assertEquals("a11y_unavailable", off["errorType"])
        assertEquals("No screenshot was taken: Accessibility access for Miri is off", off["summary"])

        val controller = Robolectric.buildService(BaseAccessibilityService::class.java).create()
        val service = controller.get()
        service.javaClass.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        try {
            shadowOf(service).setTakeScreenshotErrorCode(AccessibilityService.ERROR_TAKE_SCREENSHOT_SECURE_WINDOW)
            val refused = screenshot()
            assertEquals("FAILED", refused["state"])
            assertEquals("capture_failed", refused["errorType"])
            assertEquals("No screenshot was taken: The screen could not be captured (error 6)", refused["summary"])
        } finally {
            controller.destroy()
        }
        assertFalse(File(workspace, ScreenshotTool.DIR).exists())
    }
}
