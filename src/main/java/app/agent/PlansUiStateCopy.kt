// Kotlin named copy for the Java PlansUiState; hands on to its mask copy (a set bit keeps the old
// value). visible feeds open, message feeds notice, messageIsError feeds noticeIsProblem. loading, offers and offersAvailable (billingAvailable) too.
package app.agent

import app.ui.PlansUiState
import subscription.SubscriptionStatus

fun PlansUiState.copy(
    visible: Boolean = open, subscription: SubscriptionStatus? = this.subscription,
    message: String? = notice, messageIsError: Boolean = noticeIsProblem,
    loading: Boolean = this.loading, offers: List<*>? = this.offers, offersAvailable: Boolean = billingAvailable,
): PlansUiState = PlansUiState.copy(
    this, visible, loading, offers, offersAvailable, false, subscription, message, messageIsError, false, null, null, null,
    16 or 256 or 512 or 1024 or 2048,
)

// The retry of a web checkout reads the checkout the sheet is waiting for: its product, when it
// started charging and which offer of the product it was.
val PlansUiState.canRetry: Boolean get() = awaitingWebPayment && webProductId != null && !purchasing
val PlansUiState.retryProductId: String? get() = webProductId
val PlansUiState.retryStartedAt: Long? get() = webChargesAt
val PlansUiState.retryOfferIndex: Int? get() = webCheckoutId
