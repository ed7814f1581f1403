/*
 * Which launch intents carry a command for the agent: the app's own COMMAND action, with
 * the command text in the COMMAND extra or in EXTRA_TEXT, from shortcuts, automation apps or the
 * app itself. Any other intent is no command.
 */
package intents

import android.content.Intent

object LaunchIntents {
    /** Longest command text taken from an intent; longer text is cut. */
    const val MAX_COMMAND = 4000

    /** Gives the command text, trimmed, or null when [intent] is not a command. */
    @JvmStatic
    fun parse(intent: Intent, packageName: String): String? {
        val action = intent.action ?: return null
        // The action is named under the app's own package, so another app's COMMAND never counts.
        if (action != "$packageName.action.COMMAND" && action != "$packageName.COMMAND") return null
        val raw = intent.getStringExtra("$packageName.extra.COMMAND")
            ?: intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
            ?: return null
        val command = raw.trim()
        if (command.isEmpty()) return null
        return if (command.length > MAX_COMMAND) command.substring(0, MAX_COMMAND) else command
    }
}
