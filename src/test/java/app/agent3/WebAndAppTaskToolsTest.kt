package app.agent3

import accessibility.BaseAccessibilityService
import app.codex.session.CodexStoppedException
import app.talvalix.text.SessionStore
import app.tasks.AgentRuntime as TasksRuntime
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
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebAndAppTaskToolsTest {
    private val app = RuntimeEnvironment.getApplication() as AgentApplication
    private val registry = app.container.runCoordinator.registry

    @After
    fun endRun() = registry.reset()

    private fun args(vararg pairs: Pair<String, Any>) =
        JsonObject(pairs.associate { (k, v) -> k to if (v is Boolean) JsonPrimitive(v) else JsonPrimitive(v.toString()) })

    /** Job 77: miri_web_task through the tool runner reads its status, and a task goes to the browser agent on the chat engine. */
    @Test
    fun webTaskAnswersStatusAndWaitsForTheBrowser() {
        registry.attachFile(File(app.filesDir, "chats/web-1/workspace").apply { mkdirs() }, "run-web-1")
        val status = runBlocking { registry.call("miri_web_task", args("status" to true)) }
        val json = Json.parseToJsonElement(status!!).jsonObject
        assertEquals("idle", json["status"]!!.jsonPrimitive.content)
        assertEquals("No website task is running in this chat.", json["answer"]!!.jsonPrimitive.content)

        // The own browser offers its tools, so a task opens a browser-agent session on the chat's
        // engine; with no agent server reachable here that start fails.
        assertThrows(CodexStoppedException::class.java) {
            runBlocking { registry.call("miri_web_task", args("task" to "Find the opening hours", "url" to "https://example.org")) }
        }
    }

    /** Job 75: miri_app_task through the tool runner opens the app first; an app the phone does not have starts no operator. */
    @Test
    fun appTaskForAnAppNotOnThePhoneStartsNothing() {
        val service = Robolectric.buildService(BaseAccessibilityService::class.java).create()
        val runner = (app.container as TasksRuntime).interactionController as SessionStore
        val workspace = File(app.filesDir, "chats/app-1/workspace").apply { mkdirs() }
        try {
            service.get().javaClass.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service.get())
            registry.attachFile(workspace, "run-app-1")
            runner.approveFile(workspace, "run-app-1")
            val text = runBlocking {
                registry.call("miri_app_task", args("app" to "Qwzx Nowhere", "task" to "Read the next bus time"))
            }
            val json = Json.parseToJsonElement(text!!).jsonObject
            assertEquals("app_not_opened", json["status"]!!.jsonPrimitive.content)
            assertTrue(json["answer"]!!.jsonPrimitive.content, json["answer"]!!.jsonPrimitive.content.startsWith("The task did not start. No installed app matches"))
        } finally {
            runner.clearAll()
            service.destroy()
        }
    }
}
