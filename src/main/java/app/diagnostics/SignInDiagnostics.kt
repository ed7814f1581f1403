/*
 * The sign-in failure report of the screen's sign-in tasks: step and error go to the crash
 * reporter with the device keys (CauseChain.logSignInFailure; nothing is recorded without it).
 */
package app.diagnostics

import android.content.Context
import app.agent.CauseChain

fun Context.logSignInFailure(step: String, error: Throwable?) {
    CauseChain.instance.logSignInFailure(this, step, error)
}
