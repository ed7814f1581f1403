/*
 * A pending voice action's question (PromptRequest) under the names the correction sender reads:
 * its title is the action's id line, its message the prompt, its options the items (each option's
 * label as text) and its permissions the attachments that voice cannot answer.
 */
package app.tasks

import app.session.ChatSession
import app.talvalix.text.PromptOption
import app.talvalix.text.PromptRequest

internal val PromptRequest.id: String get() = title

internal val PromptRequest.prompt: String get() = message

internal val PromptRequest.items: List<Item>
    get() = options.orEmpty().map { option -> Item.Text(if (option is PromptOption) option.label else option.toString()) }

internal val PromptRequest.attachments: List<Any?>
    get() = permissions.orEmpty()

/** Hands [text] to the conversation as the next turn. */
internal fun ChatSession.send(text: String) = sendPrompt(text)
