package app.agent

import app.agent.chat.ModelInfo
import app.agent.chat.UsageError
import app.core.ContextStore
import app.tasks.VoiceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/*
 * The container's parts as the main screen (MainViewModel) reads them: the sign-in service as
 * accounts, the voice relay as media, the voice requests as commands, and the few parts built for
 * the screen (api, places, liveSession, assistants; created once in AgentRuntime).
 */

/** The sign-in service, under the name the screen reads (account and whether sign-in is set up). */
val AgentRuntime.accounts: AuthService get() = authService

/** The item relayed to the voice conversation, under its lock; while one is current the capture stays attached. */
val AgentRuntime.media: VoiceRelay get() = notificationRelay

/** Voice conversations asked for outside the screen; a typed wake phrase asks for one too. */
val AgentRuntime.commands: VoiceCommands get() = voiceCommands

/**
 * Handles a typed message that is only the wake phrase ("Hey Miri", any case and punctuation): it
 * opens the voice conversation the way the wake word does and is not sent as a chat turn.
 */
fun VoiceCommands.handle(text: String): Boolean {
    val words = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
    if (words != listOf("hey", "miri")) return false
    return submit(VoiceRequest(null, null, false, false))
}

/**
 * The calls the screen makes when it loads: the agent server's configuration, models and usage
 * through the chats' Codex client (its JSON-RPC methods), and the billing status through the
 * backend.
 */
class BackendApi(
    private val backend: AgentBackend,
    private val client: () -> app.codex.session.AgentRuntime,
) {
    /** The agent server's effective configuration. */
    suspend fun loadConfig(): JsonObject = client().request("config/read", buildJsonObject { put("includeLayers", false) })

    /** The signed-in account as the agent server reads it (account/read); signed out when it cannot be read. */
    suspend fun readAccount(): app.agent2.AccountStatus = client().currentAccess()

    /** The plan the backend has on record for the user (null when its answer cannot be read). */
    suspend fun loadBillingInfo(): subscription.SubscriptionStatus? =
        (backend.post("miri/billing/status", JsonObject(emptyMap()), 20000L)["subscription"] as? JsonObject)
            ?.let { subscription.BillingUtils.parseSubscription(it) }

    /** The usage windows last read (the screen state's usageLimits). */
    val usageWindows = MutableStateFlow<List<app.agent2.UsageWindow>>(emptyList())

    /**
     * Reads the account's usage windows and keeps them in [usageWindows]; answers the exhausted one
     * (used up and not yet reset) as a UsageError, or null when usage remains.
     */
    suspend fun refreshUsage(): UsageError? {
        val result = client().request("account/rateLimits/read", null)
        val limits = result["rateLimits"] as? JsonObject
        val now = System.currentTimeMillis() / 1000L
        usageWindows.value = listOf("primary", "secondary").mapNotNull { name -> (limits?.get(name) as? JsonObject)?.let { usageWindow(name, it, now) } }
        if (limits == null) return null
        for (name in listOf("primary", "secondary")) {
            val window = limits[name] as? JsonObject ?: continue
            val used = (window["usedPercent"] as? JsonPrimitive)?.doubleOrNull ?: 0.0
            val resetsAt = (window["resetsAt"] as? JsonPrimitive)?.longOrNull
            if (used >= 100.0 && (resetsAt == null || resetsAt > now)) {
                return UsageError("The usage limit is reached", app.agent2.ErrorInfo.BUDGET, resetsAt)
            }
        }
        return null
    }

    /** One window as the screens show it: its used share, its length as the kind, and the minutes until it resets. */
    private fun usageWindow(name: String, window: JsonObject, now: Long): app.agent2.UsageWindow {
        val used = (window["usedPercent"] as? JsonPrimitive)?.doubleOrNull
        val resetsAt = (window["resetsAt"] as? JsonPrimitive)?.longOrNull
        val kind = when ((window["windowDurationMins"] as? JsonPrimitive)?.longOrNull) {
            300L -> app.agent2.UsageKind.SESSION
            60L -> app.agent2.UsageKind.HOURLY
            1440L -> app.agent2.UsageKind.DAILY
            10080L -> app.agent2.UsageKind.WEEKLY
            in 40320L..44640L -> app.agent2.UsageKind.MONTHLY
            else -> app.agent2.UsageKind.CUSTOM
        }
        return app.agent2.UsageWindow(
            app.agent2.UsageLimit(name, resetsAt), used?.let { (it / 100.0).toFloat() }, name, null, kind, 0L,
            resetsAt?.let { ((it - now) / 60L).coerceAtLeast(0L) },
        )
    }

    /** Every model the agent server offers, page by page. */
    suspend fun listModels(): List<ModelInfo> {
        val models = ArrayList<ModelInfo>()
        var cursor: String? = null
        do {
            val page = client().request("model/list", buildJsonObject { if (cursor != null) put("cursor", cursor) })
            (page["data"] as? JsonArray)?.forEach { item -> (item as? JsonObject)?.let(::modelOf)?.let(models::add) }
            cursor = page.string("nextCursor")
        } while (cursor != null)
        return models
    }

    private fun modelOf(item: JsonObject): ModelInfo? {
        val id = item.string("model") ?: item.string("id") ?: return null
        val efforts = (item["supportedReasoningEfforts"] as? JsonArray).orEmpty().mapNotNull { effort ->
            when (effort) {
                is JsonObject -> effort.string("reasoningEffort")?.let { ModelInfo.Effort(it, effort.string("description")) }
                is JsonPrimitive -> effort.contentOrNull?.let { ModelInfo.Effort(it) }
                else -> null
            }
        }
        return ModelInfo(id, item.string("displayName") ?: id, efforts, item.string("defaultReasoningEffort"))
    }

    private fun JsonObject.string(key: String): String? =
        (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.contentOrNull
}

/** The user's saved places: the addresses kept in memory as "addresses.<name>" (what "memory:<name>" resolves). */
class Places(memory: ContextStore) {
    val cache = SavedPlaceCache(memory)
}

class SavedPlaceCache(private val memory: ContextStore) {
    /** The saved places by name. */
    fun list(): List<SavedPlace> = memory.facts()
        .filterKeys { it.startsWith("addresses.") }
        .map { SavedPlace(it.key.removePrefix("addresses."), it.value) }
        .sortedBy { it.name }
}

data class SavedPlace(val name: String, val address: String)

/** The chat the live voice call belongs to, for as long as the call is up; null otherwise. */
class LiveSession(call: app.audio.VoiceSession, scope: CoroutineScope) {
    @Suppress("UNCHECKED_CAST")
    private val states = call.state as StateFlow<app.talvalix.text.ConnectionState>
    // Built on first use, often during a call (a send): the call's chat is there at once, not only once the collector runs.
    private val current = MutableStateFlow(if (states.value.isActive()) call.conversationId else null)
    val sessionId: StateFlow<String?> = current.asStateFlow()

    init {
        scope.launch {
            states.collect { state -> current.value = if (state.isActive()) call.conversationId else null }
        }
    }
}

/** A browsing assistant the screen lists; its controller shows the browser's state. */
class BrowserAssistant(browser: app.agent3.CheckCoroutine) {
    val controller = BrowserProfile(browser)
}

/** The browser's state as the screen lists it. */
class BrowserProfile(browser: app.agent3.CheckCoroutine) {
    val profile: StateFlow<app.agent3.Browsing> = browser.state
}

// ── The phone channel's (WhatsApp bridge's) members under the names the screen's health check reads ──

/** The bridge's state store: its settings flow and preferences (the permissions last registered). */
val agent.phone.task.WhatsAppController.settingsStore: agent.phone.task.PhoneStateStore get() = store

val agent.phone.task.PhoneStateStore.settings: StateFlow<agent.phone.task.WhatsAppPhoneState> get() = stateFlow

/** Whether the user turned the phone channel on. */
val agent.phone.task.WhatsAppPhoneState.enabled: Boolean get() = feature

/** The channel can be reached: the phone is paired (signed in). */
fun agent.phone.task.WhatsAppController.isAvailable(): Boolean = isPaired()

/** Registers the phone's granted permissions with the relay (remembered once accepted). */
suspend fun agent.phone.task.WhatsAppController.registerPermissions() = registerPhone()
