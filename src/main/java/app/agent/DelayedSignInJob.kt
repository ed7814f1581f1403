/*
 * Unless cancelled within 20 seconds, clears the send state and logs a sign-in failure without an
 * error.
 */
package app.agent

import app.diagnostics.logSignInFailure
import dev.dalmedor.app.MainActivity
import kotlinx.coroutines.delay

internal suspend fun MainActivity.delayedSignInJob(method: String) {
    delay(20_000L)
    viewModel.clearSendState()
    logSignInFailure(method, null)
}
