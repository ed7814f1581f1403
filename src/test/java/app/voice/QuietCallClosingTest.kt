package app.voice

import android.os.Looper
import app.agent.MainViewModel
import app.agent.startVoice
import app.talvalix.text.ConnectionPhase
import dev.dalmedor.app.AgentApplication
import hosts.RealtimeHost
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Closing a quiet call: the voice session's ticks end a call nobody speaks in after its countdown. */
@RunWith(RobolectricTestRunner::class)
class QuietCallClosingTest {
    private val host = RealtimeHost.start()

    @After
    fun stop() = host.close()

    private fun viewModel(): MainViewModel {
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        application.getSharedPreferences("ui", 0).edit().putString("backend_url", host.url()).commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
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

    private fun countdown(vm: MainViewModel) =
        (vm.appContainer.finalSentenceOverlayLazy.value as app.miri.VoiceSession).pauseState.value

    /** Starts a call on chat [thread] and waits until it listens on the host's call. */
    private fun listening(vm: MainViewModel, thread: String): RealtimeHost.Call {
        vm.startVoice(thread, null)
        val call = await("call") { host.current }
        await("listening") { phase(vm).takeIf { it == ConnectionPhase.LISTENING } }
        return call
    }

    /** Lets [seconds] of the phone's clock pass, one second at a time, and gives back the countdown shown after each. */
    private fun pass(vm: MainViewModel, seconds: Int): List<Int?> = (1..seconds).map {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        countdown(vm)
    }

    @Test
    fun quietCallEndsAfterItsCountdown() {
        val vm = viewModel()
        val call = listening(vm, "chat-quiet")

        val shown = pass(vm, 10)
        assertEquals(listOf(null, null, null, null, null, 5, 4, 3, 2, 1), shown)
        assertEquals(ConnectionPhase.LISTENING, phase(vm))

        pass(vm, 1)
        await("end") { phase(vm).takeIf { it == ConnectionPhase.IDLE } }
        await("closed channel") { call.ended.takeIf { it } }
        assertEquals(null, countdown(vm))
        assertTrue(!vm.appContainer.voiceSession.state.value.isBusy())
    }

    /** A call started outside any chat closes alike. */
    @Test
    fun quietCallWithoutAChatEnds() {
        val vm = viewModel()
        vm.startVoice(null, null)
        val call = await("call") { host.current }
        await("listening") { phase(vm).takeIf { it == ConnectionPhase.LISTENING } }

        pass(vm, 11)
        await("end") { phase(vm).takeIf { it == ConnectionPhase.IDLE } }
        await("closed channel") { call.ended.takeIf { it } }
    }

    /** What the user says (the call's transcript) restarts the quiet time, so the call stays open past it. */
    @Test
    fun speechKeepsTheCallOpen() {
        val vm = viewModel()
        val call = listening(vm, "chat-talk")

        pass(vm, 7)
        call.userSays("What is the weather tomorrow")
        await("both lines") { (vm.appContainer.voiceController.transcript as StateFlow<*>).value.let { it as List<*> }.takeIf { it.size == 2 } }

        // Without the speech the call would end on the fourth of these seconds.
        val shown = pass(vm, 4)
        assertTrue(shown.toString(), shown.all { it == null })
        assertEquals(ConnectionPhase.LISTENING, phase(vm))
        assertTrue(!call.ended)

        pass(vm, 12)
        await("end") { phase(vm).takeIf { it == ConnectionPhase.IDLE } }
    }

    /** The call's lines reach the voice judge: Miri's short line starts a judge pass, and the user's next words drop it. */
    @Test
    fun userSpeechDropsThePendingJudgePass() {
        ShadowLog.clear()
        val vm = viewModel()
        val call = listening(vm, "chat-judge")

        call.userSays("Hi")
        await("both lines") { (vm.appContainer.voiceController.transcript as StateFlow<*>).value.let { it as List<*> }.takeIf { it.size == 2 } }
        call.userSays("Wait")
        await("judge pass dropped") { ShadowLog.getLogsForTag("MiriVoiceJudge").firstOrNull { it.msg == "judge: dropped, the user spoke" } }
    }

    /**
     * Once a run of the chat session's prompts gave the run coordinator a thread, Miri's short line is judged: after the
     * judge's delay the agent server gets a judge thread and a turn holding the call's last lines.
     */
    @Test
    fun shortLineIsJudgedOnTheAgentServer() {
        val server = hosts.AgentServer.start()
        try {
            val application = RuntimeEnvironment.getApplication() as AgentApplication
            application.getSharedPreferences("ui", 0).edit()
                .putString("server_url", server.url())
                .putString("server_certificate_sha256", server.fingerprint())
                .commit()
            val vm = viewModel()
            val call = listening(vm, "chat-judged")
            vm.appContainer.chatSession.sendPrompt("Say hello")
            await("the prompt's run") { vm.appContainer.runCoordinator.state.value.takeIf { it.threadId != null && !it.running } }

            call.userSays("Thanks")
            await("both lines") { (vm.appContainer.voiceController.transcript as StateFlow<*>).value.let { it as List<*> }.takeIf { it.size >= 2 } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            call.reply("Glad to help.")
            await("Miri's line") { (vm.appContainer.voiceController.transcript as StateFlow<*>).value.let { it as List<*> }.takeIf { it.size >= 3 } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            val judged = await("judge turn") {
                server.sent("turn/start").map { it.toString() }.firstOrNull { it.contains("assistant: Glad to help.") }
            }
            assertTrue(judged, judged.contains("user: Thanks"))
            assertTrue(server.sent("thread/start").toString(), server.sent("thread/start").any { it.toString().contains("gpt-6-luna") })
        } finally {
            server.close()
        }
    }

    /**
     * What the user says in the call reaches the voice hand-over, and a judge pass on the agent server keeps it: the
     * hand-over (which the judge's WORKING verdict calls) starts it as a turn that reaches the agent server.
     */
    @Test
    fun userSpeechIsHandedOverAsATurn() {
        val server = hosts.AgentServer.start()
        try {
            ShadowLog.clear()
            val application = RuntimeEnvironment.getApplication() as AgentApplication
            application.getSharedPreferences("ui", 0).edit()
                .putString("server_url", server.url())
                .putString("server_certificate_sha256", server.fingerprint())
                .commit()
            val vm = viewModel()
            val call = listening(vm, "chat-handed")
            vm.appContainer.chatSession.sendPrompt("Say hello")
            await("the prompt's run") { vm.appContainer.runCoordinator.state.value.takeIf { it.threadId != null && !it.running } }
            // The call's first check (Miri's first line) finds nothing to hand over.
            val handOver = vm.appContainer.lazyWakeWord.value as app.miri.VoiceHandOver
            assertTrue(!handOver.hasPendingHandOver("chat-handed"))

            call.userSays("Book a table for two")
            await("both lines") { (vm.appContainer.voiceController.transcript as StateFlow<*>).value.let { it as List<*> }.takeIf { it.size >= 2 } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            call.reply("One moment.")
            await("Miri's line") { (vm.appContainer.voiceController.transcript as StateFlow<*>).value.let { it as List<*> }.takeIf { it.size >= 3 } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            await("judge verdict") { ShadowLog.getLogsForTag("MiriVoiceJudge").firstOrNull { it.msg.startsWith("judge verdict=") } }

            assertTrue(kotlinx.coroutines.runBlocking { handOver.handOver("chat-handed") })
            await("the handed-over turn") {
                server.sent("turn/start").firstOrNull { it.toString().contains("\"text\":\"Book a table for two\"") }
            }
        } finally {
            server.close()
        }
    }
}
