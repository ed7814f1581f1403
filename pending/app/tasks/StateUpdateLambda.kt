/*
 * Verifies the purchases from a purchase query, then clears the verifying flag in the UI state
 * whether or not verification succeeded.
 */
package app.tasks

import app.checkout.PurchaseQueryResult
import app.checkout.PurchaseQuerySuccess
import kotlinx.coroutines.flow.updateAndGet
import app.agent.MainViewModel

/** A lambda task: the body of one suspend lambda. */
internal class StateUpdateLambda(private val viewModel: MainViewModel, private val result: PurchaseQueryResult) {
    suspend operator fun invoke() {
        // The finally block resets isVerifying even when verification throws or is cancelled, so
        // the UI cannot stay stuck in a verifying state.
        try { viewModel.verifyPurchases((result as PurchaseQuerySuccess).purchases, true) }
        finally { viewModel._uiState.updateAndGet { it.copy(claudeCodeWebVerification = it.claudeCodeWebVerification.copy(isVerifying = false)) } }
    }
}
