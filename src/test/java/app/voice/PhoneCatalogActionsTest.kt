package app.voice

import accessibility.BaseAccessibilityService
import android.app.SearchManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import dev.dalmedor.app.AgentApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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

/** miri_whatsapp_send and miri_app_open's search on the container's tool runner. */
@RunWith(RobolectricTestRunner::class)
class PhoneCatalogActionsTest {
    private val app = RuntimeEnvironment.getApplication() as AgentApplication
    private val registry = app.container.runCoordinator.registry

    @After
    fun endRun() = registry.reset()

    /** The runner's answer: state, summary and data. */
    private fun call(tool: String, vararg args: Pair<String, String>): JsonObject {
        registry.attachFile(File(app.filesDir, "chats/actions-1/workspace").apply { mkdirs() }, "run-actions-1")
        val text = runBlocking { registry.call(tool, JsonObject(args.associate { (k, v) -> k to JsonPrimitive(v) })) }!!
        return Json.parseToJsonElement(text).jsonObject
    }

    private fun state(answer: JsonObject) = answer["state"]!!.jsonPrimitive.content

    /** A confirmed send opens the chat with the text in WhatsApp and taps its Send button through the accessibility service. */
    @Test
    fun whatsAppSendTapsSendInTheOpenedChat() {
        val controller = Robolectric.buildService(BaseAccessibilityService::class.java).create()
        val service = controller.get()
        val root = AccessibilityNodeInfo.obtain().apply {
            packageName = "com.whatsapp"; className = "android.widget.FrameLayout"; isVisibleToUser = true
            setBoundsInScreen(Rect(0, 0, 1080, 2000))
        }
        val send = AccessibilityNodeInfo.obtain().apply {
            packageName = "com.whatsapp"; className = "android.widget.ImageButton"; viewIdResourceName = "com.whatsapp:id/send"
            isClickable = true; isEnabled = true; isVisibleToUser = true; setBoundsInScreen(Rect(900, 1800, 1000, 1900))
        }
        Shadow.extract<ShadowAccessibilityNodeInfo>(root).addChild(send)
        shadowOf(service).setRootInActiveWindow(root)
        service.javaClass.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        try {
            val empty = call("miri_whatsapp_send", "contact" to "+1 555 0100", "message" to " ", "mode" to "send_confirmed")
            assertEquals("FAILED", state(empty))
            assertEquals("A message is needed", empty["summary"]!!.jsonPrimitive.content)

            val sent = call("miri_whatsapp_send", "contact" to "+1 555 0100", "message" to "On my way", "mode" to "send_confirmed")

            assertEquals(sent.toString(), "COMPLETED", state(sent))
            val opened = shadowOf(app).nextStartedActivity
            assertEquals("com.whatsapp", opened.getPackage())
            assertEquals("https://wa.me/15550100?text=On%20my%20way", opened.dataString)
            assertTrue(Shadow.extract<ShadowAccessibilityNodeInfo>(send).performedActions.contains(AccessibilityNodeInfo.ACTION_CLICK))
        } finally {
            controller.destroy()
        }
    }

    /** mode=search opens the app's own search with the query; without a query nothing is opened. */
    @Test
    fun appOpenSearchesInsideTheApp() {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.example.bus"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.bus" }
        })
        val main = ComponentName("com.example.bus", "com.example.bus.Main")
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = "Bus Times"
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val noQuery = call("miri_app_open", "app" to "Bus Times", "mode" to "search")
        assertEquals("A query is needed to search in the app", noQuery["summary"]!!.jsonPrimitive.content)
        val searched = call("miri_app_open", "app" to "Bus Times", "mode" to "search", "query" to "line 12")

        assertEquals(searched.toString(), "HANDED_OFF", state(searched))
        val search = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEARCH, search.action)
        assertEquals("com.example.bus", search.getPackage())
        assertEquals("line 12", search.getStringExtra(SearchManager.QUERY))
    }
}
