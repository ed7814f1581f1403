/*
 * The names MiriActionRunner uses for the app.voice values it builds: the contact pick and its
 * options are made with the runner's field names, the WhatsApp steps and the Boolean toggle in
 * the compiled form (host, application, provider switch, completion, kind), a scheduled message
 * (ConnectionOptions) is read as channel, contact and text, and a question's choices are the
 * permissions it asks for (a question that needs a grant cannot be answered by typing).
 */
package app.voice

import app.talvalix.text.ConnectionOptions
import app.talvalix.text.PromptHost
import app.talvalix.text.PromptRequest
import app.tasks.ProviderSwitch
import dev.dalmedor.app.AgentApplication

private typealias PickClass = ContactPickRequest
private typealias OptionClass = app.miri.ChoiceOption

internal fun ContactPickRequest(callId: String, query: String, forCall: Boolean, options: List<OptionClass>): ContactPickRequest =
    PickClass(callId, query, forCall, ArrayList(options))

/** The subtitle is taken as any text, so this form stays apart from the Java constructor's. */
internal fun Option(name: String, subtitle: CharSequence?, spoken: String): OptionClass = OptionClass(name, subtitle?.toString(), spoken)

/** Kind 0 sends the chosen chat's message, kind 1 a reply in the open chat; both need the same checks. */
internal fun WhatsAppSenderJob(host: PromptHost, app: AgentApplication, switch: ProviderSwitch,
    @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) =
    WhatsAppSenderJob(host, app, switch)

internal fun WhatsAppReplyTask(host: PromptHost, app: AgentApplication, switch: ProviderSwitch,
    @Suppress("UNUSED_PARAMETER") completion: Any?) = WhatsAppReplyTask(host, app, switch)

/** The Boolean toggle step: a two-argument suspend lambda answering its Boolean unchanged. */
internal fun ToggleSuspendLambda(@Suppress("UNUSED_PARAMETER") application: AgentApplication, completion: y5.c_2?) =
    app.agent.ToggleSuspendLambda(2, completion)

internal val ConnectionOptions.channel: String get() = app
/** The number when the contact search gave one (it cannot be ambiguous), else the name. */
internal val ConnectionOptions.contact: String get() = phone.ifBlank { name }
internal val ConnectionOptions.text: String get() = message

@Suppress("UNCHECKED_CAST")
internal val PromptRequest.choices: List<String> get() = permissions as List<String>

/**
 * A created event or reminder shown as a card with an undo button: its uri, title and start. It is
 * the screen state's CalendarUndo, so the card hands the runner's own value back to its undo.
 */
data class CalendarEventRequest(val uri: String, val title: String, val startMillis: Long) : CalendarUndo(uri, title, startMillis)
