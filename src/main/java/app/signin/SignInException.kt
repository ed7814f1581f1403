/*
 * A sign-in that ended without a user: its message is shown as it is, and it is not reported as a
 * failure.
 */
package app.signin

class SignInException(message: String?) : Exception(message)
