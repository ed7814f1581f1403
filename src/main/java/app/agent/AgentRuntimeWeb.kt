package app.agent

import agent.phone.task.WhatsAppController
import agent.phone.task.runTaskWithTimeouts
import app.agent.notify.showWhatsAppNotification
import app.agent2.ChatClient
import app.agent2.ObserveStepper
import app.agent2.ToolResult
import app.agent2.WorkspaceGateway
import app.agent3.AppTaskTool
import app.agent3.AgentHost
import app.agent3.Browsing
import app.agent3.CheckCoroutine
import app.agent3.Origin
import app.agent3.TaskSessions
import android.app.NotificationManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.JsonObject

/*
 * The container's web-task parts: Miri's own (hidden) browser, its state, the miri_web_task host
 * over them, and the names the WhatsApp bridge reads them by.
 */

/** The own browser's starting state: no task, nothing shown, the assistant in control. */
fun idleBrowsing(): Browsing = Browsing(false, null, null, 0, null, Origin.MIRI, null, null, false, false, null)

/**
 * Builds the container's one web-task host: the chat's Codex client as engine, the hidden browser
 * as tool source, the container's browser state, the chat's model as session tag, and the chat as
 * the place where the browser agent's questions go.
 */
fun buildAgentHost(runtime: AgentRuntime): AgentHost = app.agent3.create(
    runtime.chatSessions().service,
    runtime.hiddenBrowser,
    { runtime.chatSession.model ?: "" },
    AgentRuntimeFunction(runtime, 10),
    null,
    // No learned route is offered until the recipe source (SiteValuesHandler) is in the container.
    { _: Any?, _: Any?, _: Any? -> null },
    { true },
    runtime.browser,
    null,
    TellChat(runtime),
    null,
    // Bit 5: no run recorder; bit 14: no other tabs.
    0x20 or 0x4000,
)

/**
 * Hands a browser agent's question to the chat as its next turn; false when no chat runner is there.
 * A suspend (String) -> Boolean in the form the factory takes: it answers without suspending.
 */
private class TellChat(private val runtime: AgentRuntime) : (Any?, Any?) -> Any? {
    override fun invoke(text: Any?, continuation: Any?): Any? =
        runCatching { runtime.chatSession.sendPrompt(text as String) }.isSuccess
}

/**
 * The tool runner's web and app tools: miri_web_task (the container's host) and miri_app_task (the
 * app operator over the phone's screen tools). Both are built on first use, not with the container.
 */
fun webAndAppTools(runtime: AgentRuntime): List<WorkspaceGateway> = listOf(
    LazyToolSource(runtime.agentHost),
    LazyToolSource(lazy {
        // The operator's screen tools serve the tool calls of its chats on the chat engine.
        val screenTools = ObserveStepper()
        (runtime.chatSessions().service as? app.codex.session.AgentRuntime)?.let { TaskSessions.registerOperatorTools(it, screenTools) }
        AppTaskTool(
            runtime.chatSessions().service as ChatClient, screenTools, OpenAppRequest(runtime),
            { runtime.chatSession.model ?: "" }, AgentRuntimeFunction(runtime, 10),
        )
    }),
    LazyToolSource(lazy { runtime.gmailTool }),
    // miri_browser: the own browser's page actions, the same the web task's agent runs.
    LazyToolSource(lazy { runtime.hiddenBrowser }),
    // The phone actions (miri_alarm, miri_call, ...) run on the container's action runner.
    PhoneActionSource(runtime),
)

/** A tool source built on its first use; until then nothing of it exists. */
class LazyToolSource(private val source: Lazy<WorkspaceGateway>) : WorkspaceGateway {
    override fun filePaths(): Set<*> = source.value.filePaths()
    override fun isEnabled(): Boolean = source.value.isEnabled
    override fun listEntries(): List<*> = source.value.listEntries()
    override fun isAllowed(request: String, parameters: JsonObject): Boolean = source.value.isAllowed(request, parameters)
    override fun needsConfirmation(request: String, parameters: JsonObject): Boolean =
        source.value.needsConfirmation(request, parameters)
    override fun hasEntry(name: String): Boolean = source.value.hasEntry(name)
    override fun isKnown(name: String): Boolean = source.value.isKnown(name)
    override suspend fun replyTo(request: String, parameter: String, parameters: JsonObject): Any? =
        source.value.replyTo(request, parameter, parameters)
    override suspend fun readSnapshot(snapshot: String, parameters: JsonObject): Any? =
        source.value.readSnapshot(snapshot, parameters)
    override suspend fun refresh(): Any? = source.value.refresh()
    override fun attachFile(file: File, name: String) = source.value.attachFile(file, name)
    override fun reset() = source.value.reset()
    override fun getName(): String? = source.value.name
}

/** One web task of the WhatsApp bridge on the container's host: attach a workspace, run, detach. */
class WebSession(private val runtime: AgentRuntime) {
    fun attach(workspace: File, runId: String) = runtime.agentHost.value.attachFile(workspace, runId)

    /** Runs the task with the bridge's timeouts; null when it did not finish in time. */
    suspend fun run(body: JsonObject, site: String?): ToolResult? = coroutineScope {
        runTaskWithTimeouts((runtime as app.tasks.AgentRuntime).whatsApp(), site ?: "", runtime.agentHost.value, body)
    }

    fun detach() = runtime.agentHost.value.reset()
}

/** The phone agent's web task as the bridge's watchdog sees it: ended or not, and the steps done. */
class PhoneTask(val terminal: Boolean, val done: Int)

class PhoneAgentState(val task: PhoneTask?)

class PhoneSessionState(val phoneAgent: PhoneAgentState)

/** The phone side's state, following the own browser's state. */
class PhoneSession(browser: CheckCoroutine, scope: CoroutineScope, @JvmField val runtime: AgentRuntime) {
    /** Posts work for the session on the main thread (the screen's visibility changes). */
    fun post(task: Runnable) = android.os.Handler(android.os.Looper.getMainLooper()).post(task)

    val state: StateFlow<PhoneSessionState> = browser.state
        .map(::sessionState)
        .stateIn(scope, SharingStarted.Eagerly, sessionState(browser.state.value))

    private fun sessionState(browsing: Browsing): PhoneSessionState =
        PhoneSessionState(PhoneAgentState(browsing.task?.let { PhoneTask(!browsing.running, browsing.steps) }))
}

/** Keeps the bridge's web-task notification (id 22339) in step with the task. */
class WebTaskPublisher(private val application: dev.dalmedor.app.AgentApplication) {
    /** The task ended: its notification with the stop action goes; the outcome is reported apart. */
    fun approve(site: String, steps: Int) {
        application.getSystemService(NotificationManager::class.java).cancel(22339)
    }

    /** The task goes on: the notification stays, updated without a new alert. */
    fun needs(site: String, steps: Int) {
        showWhatsAppNotification(application, site.ifEmpty { null }, false)
    }
}
