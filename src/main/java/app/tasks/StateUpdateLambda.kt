/*
 * Verifies the purchases from a purchase query, then clears the verifying flag in the UI state
 * whether or not verification succeeded.
 */
package app.tasks

import app.agent.purchase.PurchaseOutcome as PurchaseQueryResult
import app.agent.purchase.PurchaseOutcome.Purchased as PurchaseQuerySuccess
import kotlinx.coroutines.flow.updateAndGet
import app.agent.MainViewModel
import app.agent.copy

/** A lambda task: the body of one suspend lambda. */
internal class StateUpdateLambda(private val viewModel: MainViewModel, private val result: PurchaseQueryResult) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // The finally block resets isVerifying even when verification throws or is cancelled, so
        // the UI cannot stay stuck in a verifying state.
        try { viewModel.verifyPurchases((result as PurchaseQuerySuccess).purchases, true) }
        finally { viewModel.uiState.updateAndGet { it.copy(plans = it.plans.copy(purchasing = false)) } }
    }
}
