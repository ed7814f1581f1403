// Kotlin named copy for the Java PlansUiState; hands on to its mask copy (a set bit keeps the old
// value). visible feeds open, message feeds notice, messageIsError feeds noticeIsProblem. loading, offers and offersAvailable (billingAvailable) too;
// purchasing and the web-checkout fields under their own names.
package app.agent

import app.ui.PlansUiState
import subscription.SubscriptionStatus

fun PlansUiState.copy(
    visible: Boolean = open, subscription: SubscriptionStatus? = this.subscription,
    message: String? = notice, messageIsError: Boolean = noticeIsProblem,
    loading: Boolean = this.loading, offers: List<*>? = this.offers, offersAvailable: Boolean = billingAvailable,
    purchasing: Boolean = this.purchasing, awaitingWebPayment: Boolean = this.awaitingWebPayment,
    webCheckoutId: Int? = this.webCheckoutId, webChargesAt: Long? = this.webChargesAt, webProductId: String? = this.webProductId,
): PlansUiState = PlansUiState.copy(
    this, visible, loading, offers, offersAvailable, purchasing, subscription, message, messageIsError, awaitingWebPayment,
    webCheckoutId, webChargesAt, webProductId, 0,
)

// The retry of a web checkout reads the checkout the sheet is waiting for: its product, when it
// started charging and which offer of the product it was.
val PlansUiState.canRetry: Boolean get() = awaitingWebPayment && webProductId != null && !purchasing
val PlansUiState.retryProductId: String? get() = webProductId
val PlansUiState.retryStartedAt: Long? get() = webChargesAt
val PlansUiState.retryOfferIndex: Int? get() = webCheckoutId
