/*
 * Whoever can put a question to the user while an action runs: the action runner. ask publishes
 * the question and waits for the tapped answer's id (null when nobody can answer now: an
 * unattended or WhatsApp run, or no answer in time); clearListener drops the voice listener
 * waiting on the runner before an action opens another app.
 */
package app.talvalix.text

import app.util.AppHelpers
import app.voice.MiriActionRunner

interface PromptHost {
    suspend fun ask(request: PromptRequest): String? = (this as MiriActionRunner).runUnlessBusy(request)

    fun clearListener() {
        AppHelpers.clearListener(this)
    }
}
