package app.agent

import app.agent3.Origin
import dev.dalmedor.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Opens Google's sign-in page in the agent browser and waits up to five minutes for sign-in to
// finish. Returns false right away when the session is open or not a Miri one, and false on timeout.
suspend fun signInFlow(controller: AgentRepository, value: String): Boolean {
  // Both checks come first, so nothing is loaded and no status is set when returning false.
  if (controller.session.state.value.open || controller.session.state.value.mode != Origin.MIRI) return false
  val browser = controller.browser
  // Restarts the browser's idle timeout.
  browser.handler.removeCallbacks(browser.idleTimeout)
  browser.handler.postDelayed(browser.idleTimeout, 600_000)
  withContext(Dispatchers.Main.immediate) {
    browser.load("https://accounts.google.com/ServiceLogin?service=mail&continue=https://mail.google.com/mail/")
  }
  controller.session.update { it.copy(notice = value) }
  val google = controller.application.getString(R.string.google_choice)
  controller.session.update { it.copy(status = google) }
  // 300_000 ms is five minutes. A timeout yields null, which becomes false.
  val signedIn = withTimeoutOrNull(300_000) { controller.awaitSignIn() } != null
  // Only the status is cleared on failure, and the notice stays.
  if (!signedIn) controller.session.update { it.copy(status = null) }
  return signedIn
}
