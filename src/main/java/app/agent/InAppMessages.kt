package app.agent

import app.messages.DismissAction
import app.messages.InAppMessage
import app.messages.OpenUrlAction
import app.messages.RateAppAction
import app.messages.RunCommandAction
import app.messages.ShowOffersAction
import events.edit
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The in-app message of the agent server's "miri/messages/show" notification: params id and action
 * ("open_url" with url, "show_offers", "run_command", "rate_app"; anything else only dismisses).
 * Null without an id, or for open_url without a url.
 */
fun inAppMessageOf(params: JsonObject): InAppMessage? {
    fun string(key: String) = (params[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    val id = string("id")?.takeIf { it.isNotBlank() } ?: return null
    val action = when (string("action")) {
        "open_url" -> OpenUrlAction(string("url") ?: return null)
        "show_offers" -> ShowOffersAction.INSTANCE
        "run_command" -> RunCommandAction.INSTANCE
        "rate_app" -> RateAppAction.INSTANCE
        else -> DismissAction.INSTANCE
    }
    return InAppMessage(id, action)
}

/** Shows each message the agent server sends, unless the user dismissed that message before. */
suspend fun MainViewModel.observeInAppMessages() {
    (appContainer.chatSessions().service as app.codex.session.AgentRuntime).events.filterIsInstance<InAppMessage>().collect { message ->
        if (!uiPrefs.getBoolean("in_app_dismissed_" + message.id, false)) updateState { it.edit(inAppMessage = message) }
    }
}
