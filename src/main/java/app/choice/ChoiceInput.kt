/*
 * Matches a typed or spoken reply to the answers of a pending question: "cancel" for a
 * cancelling word, else the id of the option whose label or id the reply names (ignoring case,
 * accents and surrounding punctuation), a number picks the option at that place (1 is the first),
 * and null when nothing fits.
 */
package app.choice

import app.talvalix.text.PromptOption
import app.talvalix.text.PromptRequest
import java.text.Normalizer

private val CANCEL_WORDS = setOf("cancel", "stop", "no", "nevermind", "never mind", "abort", "cancelar", "nein", "abbrechen", "non", "annuler")

private fun normalize(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")
        .lowercase().trim().trim('.', '!', '?', ',', ';', ':', '"', '\'').trim()

fun resolveChoiceInput(text: String, request: PromptRequest): String? {
    val reply = normalize(text)
    if (reply.isEmpty()) return null
    val options = request.options.filterIsInstance<PromptOption>()
    options.firstOrNull { normalize(it.label) == reply || normalize(it.id) == reply }?.let { return it.id }
    reply.toIntOrNull()?.let { index -> options.getOrNull(index - 1)?.let { return it.id } }
    if (reply in CANCEL_WORDS) return "cancel"
    return options.singleOrNull { normalize(it.label).let { label -> label.isNotEmpty() && reply.contains(label) } }?.id
}
