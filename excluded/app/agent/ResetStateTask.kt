/*
 * Verifies and consumes the purchases from a purchase result, which the cast requires to be
 * Bought, then clears the plans flushing flag even if verification throws.
 */
package app.agent

import subscription.Bought
import subscription.PurchaseResult

private class ResetStateTask(
  private val owner: AgentViewModel,
  private val source: PurchaseResult,
) {
  suspend operator fun invoke() {
    try {
      owner.verifyPurchases(
        purchases = (source as Bought).purchases,
        consume = true,
      )
    } finally {
      // The plans state is cleared whether verification succeeds or fails.
      resetPlans()
    }
  }

  private fun resetPlans() {
    // Retries the compare-and-set until no concurrent update intervened, so fields changed by
    // others meanwhile are kept.
    while (true) {
      val snapshot = owner.uiState.value
      val next =
        snapshot.copy(
          plans =
            snapshot.plans.copy(
              flushing = false,
            ),
        )
      if (owner.uiState.compareAndSet(snapshot, next)) return
    }
  }
}
