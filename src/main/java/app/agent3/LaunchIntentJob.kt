/*
 * Runs the callback, then hands the intent to the launcher; if the callback throws, nothing
 * launches.
 */
package app.agent3

import android.content.Intent

class LaunchIntentJob(
    private val onBeforeLaunch: () -> Unit,
    private val launcher: ServiceContext,
    private val intent: Intent
) {
    suspend fun run() {
        onBeforeLaunch()
        launcher.startIntent(intent)
    }
}
