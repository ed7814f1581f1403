package app.agent3

import accessibility.BaseAccessibilityService
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import app.talvalix.text.SessionStore
import app.tasks.AgentRuntime as TasksRuntime
import dev.dalmedor.app.AgentApplication
import hosts.AgentServer
import java.io.File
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityNodeInfo

@RunWith(RobolectricTestRunner::class)
class AppTaskOperatorToolsTest {
    private val app = RuntimeEnvironment.getApplication() as AgentApplication

    /** miri_app_task opens the app, and its operator's screen tools (read_ui, wait_for_change) on the agent server are answered by the app task's screen tools. */
    @Test
    fun operatorReadsTheOpenedAppsScreen() {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.example.bus"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.bus" }
        })
        val main = ComponentName("com.example.bus", "com.example.bus.Main")
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = "Bus Times"
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val service = Robolectric.buildService(BaseAccessibilityService::class.java).create()
        val root = AccessibilityNodeInfo.obtain().apply {
            packageName = "com.example.bus"; className = "android.widget.TextView"; text = "Next bus 8:05"
            isVisibleToUser = true; setBoundsInScreen(Rect(0, 0, 1080, 200))
        }
        shadowOf(service.get()).setRootInActiveWindow(root)
        service.get().javaClass.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service.get())
        AgentServer.start().use { server ->
            app.getSharedPreferences("ui", 0).edit().putString("server_url", server.url())
                .putString("server_certificate_sha256", server.fingerprint()).commit()
            app.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
            app.container = TasksRuntime(app)
            val tools = app.container.runCoordinator.registry
            val runner = app.container.interactionController as SessionStore
            val workspace = File(app.filesDir, "chats/app-2/workspace").apply { mkdirs() }
            tools.attachFile(workspace, "run-app-2")
            runner.approveFile(workspace, "run-app-2")
            try {
                fun task(app: String, task: String) = runBlocking {
                    tools.call("miri_app_task", JsonObject(mapOf("app" to JsonPrimitive(app), "task" to JsonPrimitive(task))))
                }!!
                assertEquals("app and task are required", task("Bus Times", " "))

                val text = task("Bus Times", "Read the next bus time\n/read_ui {}\n/wait_for_change {\"timeoutMs\":10}")

                val (read, wait) = server.toolAnswers
                assertEquals("read_ui", read["tool"]!!.jsonPrimitive.content)
                val screen = read["result"]!!.jsonObject["contentItems"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content
                assertEquals("com.example.bus", Json.parseToJsonElement(screen).jsonObject["activePackage"]!!.jsonPrimitive.content)
                assertTrue(text, text.contains("read_ui answered: ") && text.contains("Next bus 8:05"))
                // The operator's own screen tools answer it, not the chat's device tools (which send it to miri_app_task).
                val waited = wait["result"]!!.jsonObject["contentItems"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content
                assertTrue(waited, Json.parseToJsonElement(waited).jsonObject.containsKey("changed"))
                val operator = server.sent("thread/start").single()["params"]!!.jsonObject
                assertTrue(operator.toString(), operator["dynamicTools"]!!.jsonArray.any { it.jsonObject["name"]!!.jsonPrimitive.content == "read_ui" })
            } finally {
                runner.clearAll()
                tools.reset()
                service.destroy()
            }
        }
    }
}
