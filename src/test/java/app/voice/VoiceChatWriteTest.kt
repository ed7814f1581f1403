package app.voice

import android.os.Looper
import app.agent.MainViewModel
import app.agent.startVoice
import app.talvalix.text.ConnectionPhase
import dev.dalmedor.app.AgentApplication
import hosts.RealtimeHost
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceChatWriteTest {
    private val host = RealtimeHost.start()

    @After
    fun stop() = host.close()

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; the phone sent: ${host.received}")
    }

    /** In a live call the model's miri_chat_write puts its text in the call's chat, open on the screen; an empty text gets the tool's own answer. */
    @Test
    fun chatWriteDuringALiveCallWritesIntoTheChat() {
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", host.url()).commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        val vm = MainViewModel(application)
        val chat = vm.appContainer.chatStore.createSession()
        vm.startVoice(chat.id, null)
        val call = await("call") { host.current }
        await("listening") { vm.appContainer.voiceController.state.value.phase.takeIf { it == ConnectionPhase.LISTENING } }

        val writing = call.callTool("miri_chat_write", """{"text":"Bus 12 leaves at 8:05 from stop B."}""")
        val written = await("tool output") { writing.getNow(null) }
        val emptying = call.callTool("miri_chat_write", """{"text":" "}""")
        val empty = await("tool output") { emptying.getNow(null) }

        val answer = Json.parseToJsonElement(written["output"]!!.jsonPrimitive.content).jsonObject
        assertEquals(answer.toString(), "written", answer["status"]!!.jsonPrimitive.content)
        // The call's chat, the one the screen shows, keeps it.
        val kept = vm.appContainer.chatStore.messages(chat.id).single()
        assertEquals("assistant" to "Bus 12 leaves at 8:05 from stop B.", kept.role to kept.text)
        assertEquals("empty", Json.parseToJsonElement(empty["output"]!!.jsonPrimitive.content).jsonObject["status"]!!.jsonPrimitive.content)
        call.callTool("miri_voice_end", "{}")
        await("end") { vm.appContainer.voiceController.state.value.phase.takeIf { it == ConnectionPhase.IDLE } }
    }
}
