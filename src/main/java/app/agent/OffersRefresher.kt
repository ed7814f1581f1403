/*
 * Loads subscription offers for the plans panel. It shows the panel in a loading state, posts the
 * device country to the backend's offers endpoint and parses the reply against fallback offers. It
 * then stores the result and refreshes the subscription for the request's label. Loading is
 * cleared in every outcome.
 */
package app.agent

import app.billing.BillingDefaults
import subscription.BillingUtils
import app.config.LocalBillingStore
import app.ui.OfferRequest
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class OffersRefresher(
    private val viewModel: MainViewModel,
    private val offerRequest: OfferRequest
) {
    suspend fun refresh() {
        val runtime = viewModel.appContainer
        viewModel.uiState.update {
            it.copy(plans = it.plans.copy(visible = true, loading = true, message = null))
        }
        // The finally block clears loading even if the subscription refresh or a state update
        // throws.
        try {
            // Offers stored on the device are only used as the fallback for a local backend.
            val fallbackOffers = if (runtime.backend.state.value.mode == BackendMode.LOCAL) {
                LocalBillingStore.read(viewModel.getApplication())?.offers ?: BillingDefaults.offers
            } else {
                BillingDefaults.offers
            }
            // Any failure in the request or in parsing becomes null, which also sets
            // offersAvailable to false.
            val offers = runCatching {
                val billingUtils = BillingUtils.INSTANCE
                val backend = runtime.backend
                val body = buildJsonObject {
                    put("country", BillingUtils.getCountryCode(viewModel.getApplication()))
                }
                val response = backend.post("miri/billing/offers", body, 20000L)
                BillingUtils.parseOffers(billingUtils, response, fallbackOffers)
            }.getOrNull()
            viewModel.uiState.update {
                it.copy(plans = it.plans.copy(offers = offers, offersAvailable = offers != null))
            }
            // Runs only after the offers state has been written.
            viewModel.refreshSubscription(offerRequest.label)
        } finally {
            viewModel.uiState.update { it.copy(plans = it.plans.copy(loading = false)) }
        }
    }
}
