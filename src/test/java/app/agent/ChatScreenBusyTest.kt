package app.agent

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.activity.compose.ActivityContent
import androidx.lifecycle.ViewModelProvider
import app.agent2.ChatMessage
import app.talvalix.text.ConnectionPhase
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import events.edit
import hosts.AgentServer
import hosts.RealtimeHost
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The main screen while a chat turn fails, runs or is refused, and during a voice call: what the user sees and where the text goes. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenBusyTest {
    private val server = AgentServer.start()
    private val host = RealtimeHost.start()

    @After
    fun stop() {
        server.close()
        host.close()
    }

    /** The app's managed server setting points at the stand-in (and, for calls, the backend at the realtime host), signed in. */
    private fun start(withCalls: Boolean = false): ActivityController<MainActivity> {
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        val ui = application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
        if (withCalls) ui.putString("backend_url", host.url()) else ui.remove("backend_url")
        ui.commit()
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().viewModel.updateState { it.edit(wakeWordOffer = null) }
        return controller
    }

    private fun openChat(activity: MainActivity) {
        activity.actions().onNewChat.invoke()
        await("open chat") { activity.viewModel.uiState.value.activeSessionId }
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    private fun screen(activity: MainActivity): N.ComposeNode = ActivityContent.of(activity)!!.runUntilIdle(10)

    /** The composer's text field and its action button (send, steer, stop or voice: the first button after the field). */
    private fun composer(activity: MainActivity): Pair<N.ComposeNode, N.ComposeNode> {
        val nodes = mutableListOf<N.ComposeNode>()
        screen(activity).walk { nodes += it }
        val field = nodes.indexOfFirst { it.type == "TextField" }
        assertTrue(screen(activity).print(), field >= 0)
        return nodes[field] to nodes.drop(field + 1).first { it.type == "IconButton" && it.onClick != null }
    }

    /** Types [text] into the composer and taps its button. */
    private fun typeAndSend(activity: MainActivity, text: String) {
        composer(activity).first.input(text)
        composer(activity).second.click()
    }

    private fun messages(activity: MainActivity) = activity.viewModel.uiState.value.messages.filterIsInstance<ChatMessage>()

    private fun command(activity: MainActivity, text: String) =
        Intent(activity.packageName + ".action.COMMAND").setClass(activity, MainActivity::class.java).putExtra(Intent.EXTRA_TEXT, text)

    /**
     * A turn that fails (its 6.5 MB attachment is over the 6 MB a message may carry) ends
     * as an error in the chat, and nothing is thrown on any thread: the app keeps running.
     */
    @Test
    fun failedTurnShowsItsErrorWithoutACrash() {
        val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val main = Thread.currentThread()
        val mainHandler = main.uncaughtExceptionHandler
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val activity = start().get()
            openChat(activity)
            runBlocking { activity.viewModel.addAttachment("big.txt", "text/plain") { java.io.ByteArrayInputStream(ByteArray(6_815_744)) } }

            typeAndSend(activity, "Summarise this")

            val reply = await("failed reply") { messages(activity).lastOrNull()?.takeIf { it.role == "assistant" && it.state != "streaming" } }
            assertEquals("error", reply.state)
            assertEquals("A message can carry up to 6 MB.", reply.text)
            await("the error on the screen") { screen(activity).find("A message can carry up to 6 MB.") }
            // The chat list is reread after the failed turn as after a reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals(emptyList<Throwable>(), crashes.toList())
            assertTrue(server.sent("turn/start").isEmpty())
        } finally {
            main.setUncaughtExceptionHandler(mainHandler)
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        }
    }

    /** A command that comes while a chat turn runs shows that Miri is still working; the turn goes on alone. */
    @Test
    fun commandDuringATurnShowsTheNotice() {
        val controller = start()
        val activity = controller.get()
        openChat(activity)
        val words = (1..400).joinToString(" ") { "word$it" }
        typeAndSend(activity, words)
        await("streamed text") { messages(activity).lastOrNull()?.takeIf { it.state == "streaming" && it.text.isNotBlank() } }

        controller.newIntent(command(activity, "Remind me to call Ana"))

        val notice = activity.getString(R.string.miri_processing)
        await("notice") { screen(activity).find(notice) }
        val reply = await("reply") { messages(activity).lastOrNull()?.takeIf { it.role == "assistant" && it.state == "complete" } }
        assertEquals("You said: \"$words\" (400 words).", reply.text)
        assertEquals(listOf(words), messages(activity).filter { it.role == "user" }.map { it.text })
        assertEquals(1, server.sent("turn/start").size)
    }

    /**
     * A call started from the screen with no chat open talks in a new chat, and the screen shows
     * the call. Text sent during the call goes into the call's chat (not refused as "another chat"); a command
     * during the call is told that Miri is still working.
     */
    @Test
    fun callTalksInItsChatAndACommandDuringItGetsTheNotice() {
        val controller = start(withCalls = true)
        val activity = controller.get()
        for (context in listOf(activity.application, RuntimeEnvironment.getApplication())) {
            shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        }
        val vm = activity.viewModel

        composer(activity).second.click()

        await("listening") { vm.appContainer.voiceController.state.value.phase.takeIf { it == ConnectionPhase.LISTENING } }
        val chat = vm.appContainer.voiceController.conversationId
        assertEquals(vm.selectedSessionId.value, chat)
        await("the call on the screen") { screen(activity).find("Listening") }

        activity.actions().onSend.invoke("Remind me to call Ana", emptyList<Any>())

        val sent = await("text in the call's chat") { vm.appContainer.chatStore.messages(chat!!).firstOrNull { it?.role == "user" } }
        assertEquals("Remind me to call Ana", sent.text)
        await("reply") { messages(activity).lastOrNull()?.takeIf { it.role == "assistant" && it.state == "complete" } }
        assertNotEquals(activity.getString(R.string.voice_call_other_chat), vm.uiState.value.errorMessage)

        controller.newIntent(command(activity, "And buy milk"))

        assertEquals(activity.getString(R.string.miri_processing), await("notice") { vm.uiState.value.errorMessage })
    }

    /** A send blocked by a used-up window keeps the typed text in the field. */
    @Test
    fun blockedTextStaysInTheField() {
        val now = System.currentTimeMillis() / 1000L
        server.rateLimits = Json.parseToJsonElement("""{"primary":{"usedPercent":100,"windowDurationMins":300,"resetsAt":${now + 3600}}}""").jsonObject
        val activity = start().get()
        openChat(activity)
        runBlocking { activity.viewModel.appContainer.api.refreshUsage() }
        await("usage windows") { (activity.viewModel.uiState.value.usageLimits).firstOrNull() }

        typeAndSend(activity, "one more question")

        await("limit notice") { activity.viewModel.uiState.value.usageLimitNotice }
        assertEquals("one more question", await("text back in the field") { composer(activity).first.text.takeIf { it.isNotEmpty() } })
        assertTrue(server.sent("turn/start").isEmpty())
    }
}
