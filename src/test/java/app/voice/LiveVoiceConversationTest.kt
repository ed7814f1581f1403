package app.voice

import android.os.Looper
import app.agent.MainViewModel
import app.agent.startVoice
import app.agent.toggleVoiceMute
import app.talvalix.text.ConnectionPhase
import app.ui.ErrorMessages
import dev.dalmedor.app.AgentApplication
import hosts.RealtimeHost
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveVoiceConversationTest {
    private val host = RealtimeHost.start()

    @After
    fun stop() = host.close()

    /** The backend setting points at the realtime host; [token] null means signed out. */
    private fun viewModel(token: String?): MainViewModel {
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", host.url()).commit()
        val auth = application.getSharedPreferences("auth", 0).edit()
        if (token != null) auth.putString("user_id", "user-1").putString("id_token", token) else auth.remove("user_id").remove("id_token")
        auth.commit()
        application.container = app.tasks.AgentRuntime(application)
        return MainViewModel(application)
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; the phone sent: ${host.received}")
    }

    private fun phase(vm: MainViewModel) = vm.appContainer.voiceController.state.value.phase

    @Suppress("UNCHECKED_CAST")
    private fun transcript(vm: MainViewModel) = (vm.appContainer.voiceController.transcript as StateFlow<List<String>>).value

    /** Starts the conversation from the view model and waits until it listens on the host's call. */
    private fun connected(vm: MainViewModel): RealtimeHost.Call {
        vm.startVoice(null, null)
        val call = await("call") { host.current }
        await("listening") { phase(vm).takeIf { it == ConnectionPhase.LISTENING } }
        return call
    }

    /**
     * The offer goes to realtime/calls, the call connects and is configured; what the user says and the
     * reply land in the transcript; the model's tool call runs on the phone and its output goes back on the data
     * channel; the end phrase ends the conversation.
     */
    @Test
    fun voiceConversationTranscribesRunsToolsAndEndsByPhrase() {
        val vm = viewModel("token-1")
        val call = connected(vm)
        assertEquals(listOf("token-1"), host.tokens)
        assertTrue(host.offers.single().contains("a=x-datachannel:oai-events"))
        await("session.update") { host.sent("session.update").firstOrNull() }
        await("session started") { vm.appContainer.voiceController.connected.value.takeIf { it } }

        call.userSays("How far away is the moon")
        await("both lines") {
            transcript(vm).takeIf { "assistant: You said: \"How far away is the moon\" (6 words)." in it }
        }
        assertEquals("user: How far away is the moon", transcript(vm).first())

        val answer = call.callTool("miri_routine", """{"mode":"list"}""")
        val output = await("tool output") { answer.getNow(null) }
        val text = output["output"]!!.jsonPrimitive.content
        assertTrue(text, Json.parseToJsonElement(text).jsonObject.containsKey("routines"))
        await("reply about the tool") { transcript(vm).lastOrNull()?.takeIf { it == "assistant: miri_routine answered: $text" } }

        call.userSays("End the call.")
        await("end") { phase(vm).takeIf { it == ConnectionPhase.IDLE } }
        await("closed channel") { call.ended.takeIf { it } }
        assertTrue(transcript(vm).contains("user: End the call."))
    }

    /** The model's miri_voice_end call is answered on the data channel and ends the conversation. */
    @Test
    fun voiceEndToolEndsTheConversation() {
        val vm = viewModel("token-1")
        val call = connected(vm)
        val answer = call.callTool("miri_voice_end", "{}")

        val output = await("tool output") { answer.getNow(null) }
        assertEquals(JsonPrimitive("{\"ok\":true}"), output["output"])
        await("end") { phase(vm).takeIf { it == ConnectionPhase.IDLE } }
        await("closed channel") { call.ended.takeIf { it } }
    }

    /** Mute from the screen turns the microphone off and shows the conversation paused; unmute listens again. */
    @Test
    fun muteFromTheScreenPausesTheConversation() {
        val vm = viewModel("token-1")
        val call = connected(vm)
        val session = vm.appContainer.voiceController

        vm.toggleVoiceMute()
        assertEquals(ConnectionPhase.PAUSED, phase(vm))
        assertFalse(session.store()!!.localTrack.enabled())
        vm.toggleVoiceMute()
        assertEquals(ConnectionPhase.LISTENING, phase(vm))
        assertTrue(session.store()!!.localTrack.enabled())

        call.callTool("miri_voice_end", "{}")
        await("end") { phase(vm).takeIf { it == ConnectionPhase.IDLE } }
    }

    /** Signed out, the host refuses the offer: no call opens, the error shows and voice is idle again. */
    @Test
    fun signedOutOfferFailsAndShowsTheError() {
        val vm = viewModel(null)

        vm.startVoice(null, null)

        val error = await("error") { vm.uiState.value.errorMessage }
        assertEquals(ErrorMessages.sanitizeMessage("realtime/calls failed: HTTP 401 sign-in required"), error)
        await("idle") { phase(vm).takeIf { it == ConnectionPhase.IDLE } }
        assertEquals(null, host.current)
        assertTrue(vm.appContainer.voiceController.lastError.value.toString().contains("HTTP 401"))
        assertTrue(host.offers.isEmpty())
    }
}
