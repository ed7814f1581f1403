package app.agent

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.agent2.ChatMessage
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import hosts.AgentServer
import java.time.Duration
import kotlinx.serialization.json.jsonArray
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
class StarterBuildTest {
    private val server = AgentServer.start()

    @After
    fun stop() = server.close()

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; frames: ${server.frames}")
    }

    /**
     * A build made as the starter flavor (its manifest's meta-data dev.dalmedor.app.flavor is "start") offers the starter list, and a
     * tool the list leaves out (miri_call_log) is answered as an unknown tool; a tool on the list still runs. The chat's
     * thread offers the agent that list.
     */
    @Test
    fun starterBuildRefusesToolsItsListLeavesOut() {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        // A starter build's manifest names its flavor in the application's meta-data.
        val info = shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).applicationInfo
        info.metaData = android.os.Bundle().apply { putString("dev.dalmedor.app.flavor", "start") }
        try {
            runStarterBuild(application)
        } finally {
            // The application outlives this test (the view-model factory keeps it): it gets the plain build's container back.
            info.metaData = null
            application.container = app.tasks.AgentRuntime(application)
        }
    }

    private fun runStarterBuild(application: AgentApplication) {
        application.getSharedPreferences("ui", 0).edit().putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint()).commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val offered = activity.viewModel.appContainer.runCoordinator.registry.tools()

        activity.actions().onNewChat.invoke()
        await("open chat") { activity.viewModel.uiState.value.activeSessionId }
        activity.actions().onSend.invoke("/miri_call_log {}\n/miri_routine {\"mode\":\"list\"}", emptyList<Any>())
        await("reply") {
            (activity.viewModel.uiState.value.messages.lastOrNull() as? ChatMessage)?.takeIf { it.role == "assistant" && it.state != "streaming" }
        }

        val (callLog, routines) = server.toolAnswers.map { it["result"]!!.jsonObject["contentItems"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content }
        assertEquals("Unknown tool: miri_call_log", callLog)
        assertTrue(routines, routines.contains("routines"))
        val names = offered.map { it.name }
        assertFalse(names.toString(), "miri_call_log" in names || "miri_app_task" in names)
        assertTrue(names.toString(), "miri_full_version_offer" in names)
        // The chat's thread offers the agent that list.
        val thread = server.sent("thread/start").first()["params"]!!.jsonObject
        assertEquals(names, thread["dynamicTools"]!!.jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content })
        val sms = offered.single { it.name == "miri_sms_send" }
        assertEquals("[\"draft\"]", sms.inputSchema["properties"]!!.jsonObject["mode"]!!.jsonObject["enum"].toString())
    }
}
