package app.agent

import app.push.PushPayload
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

private class RegisterPushTask(
  private val owner: MainViewModel,
  private val expected: PushPayload,
  private val replacement: PushPayload,
) {
  /**
   * On success lastLocation is left untouched.
   */
  suspend operator fun invoke() {
    // Timeouts count as ordinary failures; any other cancellation is rethrown so the coroutine
    // still stops.
    runCatching {
      owner.appContainer.backend.post(
        path = "miri/push/register",
        body = expected.toJsonBody(),
        timeoutMillis = 20_000L,
      )
    }.onFailure { error ->
      if (error is CancellationException && error !is TimeoutCancellationException) throw error
      // Registration failed: fall back to the replacement payload if nothing newer was set.
      if (owner.lastLocation == expected) {
        owner.lastLocation = replacement
      }
    }
  }
}
