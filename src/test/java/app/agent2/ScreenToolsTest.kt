package app.agent2

import accessibility.BaseAccessibilityService
import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityNodeInfo
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenToolsTest {
    private fun node(cls: String, text: String?, bounds: Rect, clickable: Boolean) = AccessibilityNodeInfo.obtain().apply {
        packageName = "com.example.bus"
        className = cls
        this.text = text
        isClickable = clickable
        isEnabled = true
        isVisibleToUser = true
        setBoundsInScreen(bounds)
    }

    /** With the accessibility service connected, read_ui numbers the screen's nodes, tap_node clicks one and tap dispatches a gesture. */
    @Test
    fun readUiThenTapThroughTheAccessibilityService() {
        val controller = Robolectric.buildService(BaseAccessibilityService::class.java).create()
        val service = controller.get()
        val root = node("android.widget.FrameLayout", null, Rect(0, 0, 1080, 2000), false)
        val button = node("android.widget.Button", "Next bus", Rect(100, 200, 300, 260), true)
        Shadow.extract<ShadowAccessibilityNodeInfo>(root).addChild(button)
        shadowOf(service).setRootInActiveWindow(root)
        service.javaClass.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        val tools = ObserveStepper()
        fun run(name: String, vararg args: Pair<String, Any>) = runBlocking {
            tools.readSnapshot(name, JsonObject(args.associate { (k, v) -> k to JsonPrimitive(v.toString()) }))
        } as ToolResult
        try {
            assertTrue(tools.listEntries().any { it.name == "read_ui" })

            val read = run("read_ui")
            assertTrue(read.text, read.success)
            val screen = Json.parseToJsonElement(read.text).jsonObject
            assertEquals("com.example.bus", screen["activePackage"]!!.jsonPrimitive.content)
            val bus = screen["nodes"]!!.jsonArray.map { it.jsonObject }.single { it["text"]?.jsonPrimitive?.content == "Next bus" }
            val nodeId = bus["nodeId"]!!.jsonPrimitive.content

            val tapped = run("tap_node", "nodeId" to nodeId)
            assertTrue(tapped.text, tapped.success)
            assertTrue(Shadow.extract<ShadowAccessibilityNodeInfo>(button).performedActions.contains(AccessibilityNodeInfo.ACTION_CLICK))

            val tap = run("tap", "x" to 200, "y" to 230)
            assertTrue(tap.text, tap.success)
            assertEquals(1, shadowOf(service).gesturesDispatched.size)
        } finally {
            controller.destroy()
        }
        assertTrue(!run("read_ui").success)
    }
}
