package app.agent

import pushsync.PushToken as PushPayload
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
        body = expected.toJson(),
        timeoutMillis = 20_000L,
      )
    }.onFailure { error ->
      if (error is CancellationException && error !is TimeoutCancellationException) throw error
      // Registration failed: fall back to the replacement payload if nothing newer was set.
      if (owner.deviceSnapshot == expected) {
        owner.deviceSnapshot = replacement
      }
    }
  }
}

/** Registers [current] with the backend; on failure the view model's snapshot goes back to [previous]. */
internal suspend fun MainViewModel.reportDeviceChange(current: PushPayload, previous: PushPayload) =
  RegisterPushTask(this, current, previous)()
