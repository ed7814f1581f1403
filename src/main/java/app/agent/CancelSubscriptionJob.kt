/*
 * Posts a cancellation to the billing backend, stores any subscription parsed from the reply and
 * shows a success message, with the plans loading flag set throughout.
 */
package app.agent

import subscription.BillingUtils
import dev.dalmedor.app.R
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import java.util.LinkedHashMap

class CancelSubscriptionJob(
    private val viewModel: app.agent.MainViewModel,
) {
    suspend fun run() {
        viewModel.uiState.update { it.copy(plans = it.plans.copy(loading = true)) }
        try {
            val payload = JsonObject(LinkedHashMap())
            val response = viewModel.appContainer.backend.post("miri/billing/cancel", payload, 40_000L)
            val subscriptionJson = response["subscription"] as? JsonObject
            // A missing or non-object subscription field, or one that fails to parse, leaves the
            // current subscription unchanged.
            if (subscriptionJson != null) {
                BillingUtils.parseSubscription(subscriptionJson)?.let { sub ->
                    viewModel.uiState.update { it.copy(plans = it.plans.copy(subscription = sub)) }
                }
            }
            viewModel.showPlansMessage(viewModel.getLocalizedString(R.string.cancel_subscription_success), isError = false)
        } finally {
            // Runs even when the post throws, so loading is always cleared while the error still
            // propagates.
            viewModel.uiState.update { it.copy(plans = it.plans.copy(loading = false)) }
        }
    }
}
