package app.agent3

import accessibility.BaseAccessibilityService
import app.codex.session.CodexStoppedException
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

    /** miri_web_task through the tool runner reads its status, and a task goes to the browser agent on the chat engine. */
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

    /**
     * With the agent server (its stand-in) reachable, a task runs as a browser-agent session there: the
     * session's finding (miri_found, asked by the server) is kept and the task ends with the server's answer.
     */
    @Test
    fun webTaskRunsOnTheAgentServer() {
        AgentServer.start().use { server ->
            app.getSharedPreferences("ui", 0).edit().putString("server_url", server.url())
                .putString("server_certificate_sha256", server.fingerprint()).commit()
            app.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
            app.container = TasksRuntime(app)
            val tools = app.container.runCoordinator.registry
            tools.attachFile(File(app.filesDir, "chats/web-2/workspace").apply { mkdirs() }, "run-web-2")
            try {
                val text = runBlocking {
                    tools.call("miri_web_task", args("task" to "Find the opening hours\n/miri_found {\"found\":\"Open 9 to 17\"}", "url" to "https://example.org"))
                }
                val json = Json.parseToJsonElement(text!!).jsonObject
                assertEquals(text, "completed", json["status"]!!.jsonPrimitive.content)
                assertEquals(listOf("Open 9 to 17"), json["found"]!!.jsonArray.map { it.jsonPrimitive.content })
                assertTrue(text, json["answer"]!!.jsonPrimitive.content.startsWith("miri_found answered: kept"))
                val session = server.sent("thread/start").single()["params"]!!.jsonObject
                assertTrue(session.toString(), session["dynamicTools"]!!.jsonArray.isNotEmpty())
            } finally {
                tools.reset()
            }
        }
    }

    /** miri_app_task through the tool runner opens the app first; an app the phone does not have starts no operator. */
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
