/*
 * Runs one Google sign-in attempt, by account sheet or browser. Every new attempt cancels the
 * previous one and becomes activeSignInJob. The attempt compares its own Job with that field, so
 * only the still-current attempt reports errors or resets the awaiting-reply flag.
 */
package app.agent

import app.diagnostics.logSignInFailure
import app.signin.SignInException
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import java.util.concurrent.CancellationException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private suspend fun MainActivity.signInJob(
    forceBrowser: Boolean,
    launchScope: CoroutineScope,
) {
    val activity = this
    // This is the Job of the coroutine running this attempt, because launchScope is that
    // coroutine's own scope.
    val launchAttemptJob = launchScope.coroutineContext[Job]
    val method = if (forceBrowser) {
        "browser"
    } else {
        "account_sheet"
    }
    // Only the account-sheet path gets the 20-second watchdog. It is a child of launchScope, so it
    // also ends with the attempt.
    val slowSignInJob = if (method == "browser") {
        null
    } else {
        launchScope.launch { activity.delayedSignInJob(method) }
    }
    try {
        activity.viewModel.appContainer.authService.signInWithGoogle(
            activity = activity,
            forceBrowser = forceBrowser,
        )
    } catch (error: CancellationException) {
        // Rethrown so the catch-all below never logs or reports cancellation as a sign-in failure.
        throw error
    } catch (error: SignInException) {
        if (activity.activeSignInJob === launchAttemptJob) {
            activity.viewModel.showError(error.message ?: activity.getString(R.string.account_sheet_error))
        }
    } catch (error: Throwable) {
        logSignInFailure(method, error)
        if (activity.activeSignInJob === launchAttemptJob) {
            if (method != "browser") {
                activity.viewModel.clearSendState()
            }
            activity.viewModel.showError(error.message ?: activity.getString(R.string.account_sheet_error))
        }
    } finally {
        slowSignInJob?.cancel()
        if (activity.activeSignInJob === launchAttemptJob) {
            activity.viewModel.setAwaitingReply(false)
        }
    }
}

/** Starts a sign-in attempt (the account sheet, or the browser); it supersedes the one running. */
fun MainActivity.signIn(forceBrowser: Boolean) {
    activeSignInJob?.cancel()
    viewModel.setAwaitingReply(true)
    // Started only once it is the active attempt, so the attempt's own checks see itself.
    val job = lifecycleScope.launch(start = CoroutineStart.LAZY) { signInJob(forceBrowser, this) }
    activeSignInJob = job
    job.start()
}
