/*
 * Sign-in with the Google account sheet or the browser. The platform's sign-in service is a
 * stand-in that answers signed out, so the attempt ends with a SignInException and no user.
 */
package app.agent

import android.app.Activity
import app.signin.SignInException

@Suppress("UNUSED_PARAMETER")
suspend fun AuthService.signInWithGoogle(activity: Activity, forceBrowser: Boolean) {
    if (userState.value != null) return
    throw SignInException(null)
}
