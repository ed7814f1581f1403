package app.agent

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.agent2.ChatMessage
import java.time.Duration
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import hosts.AgentServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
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

@RunWith(RobolectricTestRunner::class)
class ChatTurnTest {
    private val server = AgentServer.start()
    private var lastActivity: MainActivity? = null

    @After
    fun stop() = server.close()

    /** The app's managed server setting points at the stand-in; [token] null means signed out. */
    private fun pointAtServer(token: String?): MainActivity {
        // The screens' view models get the application the view-model factory kept (the process's first).
        val application = ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
            .create(AppProbe::class.java).getApplication<AgentApplication>()
        application.getSharedPreferences("ui", 0).edit()
            .putString("server_url", server.url())
            .putString("server_certificate_sha256", server.fingerprint())
            .commit()
        val auth = application.getSharedPreferences("auth", 0).edit()
        if (token != null) auth.putString("user_id", "user-1").putString("id_token", token) else auth.remove("user_id").remove("id_token")
        auth.commit()
        application.container = app.tasks.AgentRuntime(application)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { lastActivity = it }
    }

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // The reply is written to the chat every 75 ms of the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; messages: ${lastActivity?.viewModel?.uiState?.value?.messages}; frames: ${server.frames}")
    }

    /** The last assistant message of the open chat once it has ended (complete or error). */
    private fun finishedReply(activity: MainActivity): ChatMessage = await("reply") {
        (activity.viewModel.uiState.value.messages.lastOrNull() as? ChatMessage)
            ?.takeIf { it.role == "assistant" && it.state != "streaming" }
    }

    /** A new chat from the drawer's button, then the composer's send. */
    private fun send(activity: MainActivity, text: String) {
        activity.actions().onNewChat.invoke()
        await("open chat") { activity.viewModel.uiState.value.activeSessionId }
        activity.actions().onSend.invoke(text, emptyList<Any>())
    }

    /** A typed message goes to the agent server as a turn and its streamed reply shows in the chat. */
    @Test
    fun typedMessageShowsTheStreamedReply() {
        val activity = pointAtServer("token-1")

        send(activity, "How far away is the moon")

        val reply = finishedReply(activity)
        assertEquals("You said: \"How far away is the moon\" (6 words).", reply.text)
        assertEquals("complete", reply.state)
        val turn = server.sent("turn/start").single()["params"]!!.jsonObject
        assertEquals("How far away is the moon", turn["input"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content)
        assertEquals(listOf("token-1"), server.tokens)
    }

    /** The server's tool call in a chat turn runs on the phone's tool runner and the answer goes back. */
    @Test
    fun toolCallOfTheTurnIsAnsweredByThePhone() {
        val activity = pointAtServer("token-1")

        send(activity, "/miri_routine {\"mode\":\"list\"}\n/miri_web_task {\"status\":true}")

        val reply = finishedReply(activity)
        val (routines, webTask) = server.toolAnswers.map { answer ->
            val result = answer["result"]!!.jsonObject
            assertEquals(answer.toString(), "true", result["success"]!!.jsonPrimitive.content)
            answer["tool"]!!.jsonPrimitive.content to result["contentItems"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content
        }
        assertEquals("miri_routine", routines.first)
        assertTrue(routines.second, Json.parseToJsonElement(routines.second).jsonObject.containsKey("routines"))
        // The tools work in the chat's own workspace, as in a run: the web task tool knows the chat.
        assertEquals("miri_web_task", webTask.first)
        assertEquals("No website task is running in this chat.", Json.parseToJsonElement(webTask.second).jsonObject["answer"]!!.jsonPrimitive.content)
        assertEquals("miri_routine answered: ${routines.second}\nmiri_web_task answered: ${webTask.second}", reply.text)
    }

    /** From a chat: the server's miri_alarm call opens a run on the phone's action runner, the clock app is asked to set the alarm, and the runner's answer goes back. */
    @Test
    fun phoneActionOfTheTurnRunsOnTheActionRunner() {
        val activity = pointAtServer("token-1")

        send(activity, "/miri_alarm {\"kind\":\"alarm\",\"time\":\"7:05\"}")

        val reply = finishedReply(activity)
        val answer = server.toolAnswers.single()
        assertEquals("miri_alarm", answer["tool"]!!.jsonPrimitive.content)
        val text = answer["result"]!!.jsonObject["contentItems"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content
        assertEquals(text, "COMPLETED", Json.parseToJsonElement(text).jsonObject["state"]!!.jsonPrimitive.content)
        assertEquals("miri_alarm answered: $text", reply.text)
        val container = activity.viewModel.appContainer
        // The container's application may be an earlier test's (the view-model factory keeps the first): its starts are kept by its own thread.
        val thread = org.robolectric.util.ReflectionHelpers.getField<android.app.ActivityThread>(container.application.baseContext, "mMainThread")
        val starts = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowInstrumentation>(thread.instrumentation)
        val started = generateSequence { org.robolectric.util.ReflectionHelpers.callInstanceMethod<android.content.Intent?>(starts, "getNextStartedActivity") }.toList()
        val alarm = started.singleOrNull { it.action == android.provider.AlarmClock.ACTION_SET_ALARM } ?: throw AssertionError("started: $started")
        assertEquals(7, alarm.getIntExtra(android.provider.AlarmClock.EXTRA_HOUR, -1))
        assertEquals(5, alarm.getIntExtra(android.provider.AlarmClock.EXTRA_MINUTES, -1))
        // The call's run was closed: the runner is free for the next run (a scheduled send, a WhatsApp action).
        container.interactionController.approveFile(java.io.File(container.application.filesDir, "check/workspace"), "next")
        container.interactionController.clearAll()
    }

    /** Stop while the reply streams: the server is told to interrupt the turn and the reply ends interrupted. */
    @Test
    fun stopDuringTheReplyInterruptsTheTurn() {
        val activity = pointAtServer("token-1")
        val words = (1..400).joinToString(" ") { "word$it" }
        send(activity, words)
        await("streamed text") {
            (activity.viewModel.uiState.value.messages.lastOrNull() as? ChatMessage)?.takeIf { it.state == "streaming" && it.text.isNotBlank() }
        }

        activity.actions().onStop.invoke()

        val reply = finishedReply(activity)
        assertEquals("interrupted", reply.state)
        assertTrue(reply.text, "You said: \"$words\" (400 words).".startsWith(reply.text) && reply.text.length < 400 * 5)
        val turnId = await("turn/interrupt") { server.sent("turn/interrupt").singleOrNull() }["params"]!!.jsonObject["turnId"]!!.jsonPrimitive.content
        assertTrue(turnId, turnId.startsWith("turn-"))
    }

    /** Signed out, no connection to the server is opened: the turn ends as an error in the chat. */
    @Test
    fun signedOutSendEndsAsAnErrorWithoutConnecting() {
        val activity = pointAtServer(null)

        send(activity, "Hello")

        val reply = finishedReply(activity)
        assertEquals("error", reply.state)
        assertEquals("Codex connection stopped", reply.text)
        assertTrue(server.tokens.isEmpty())
    }
}
