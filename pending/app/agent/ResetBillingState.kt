package app.agent

import dev.dalmedor.app.R
import kotlinx.coroutines.flow.update

/**
 * Throws IllegalStateException when the run or voice session is busy or plan items remain. This
 * happens before anything is cleared.
 */
suspend fun MainViewModel.resetBillingState(block: suspend () -> Unit) {
  val c = appContainer
  check(!c.runCoordinator.state.value.isBusy() && !c.voiceSession.state.value.isBusy()) { getString(R.string.billing_reset_busy) }
  check(c.planState.items.value.isEmpty()) { getString(R.string.sign_out_blocked) }
  // The plan state stays closed while the runtime stops and the block runs, and is reset afterwards
  // whether or not that succeeded.
  c.planState.clear()
  try {
    c.runtime.stop()
    block()
    // Messages and the UI lists are cleared only when stopping the runtime and the block both
    // succeed.
    this.messages.clear()
    _uiState.update { it.copy(messages = emptyList(), toolCalls = emptyList(), attachments = emptyList()) }
    stopGeneration()
  } finally {
    c.planState.reset()
  }
}
