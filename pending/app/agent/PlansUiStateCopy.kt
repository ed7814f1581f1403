// Kotlin named copy for the Java PlansUiState; hands on to its mask copy (a set bit keeps the old
// value). visible feeds open, message feeds notice, messageIsError feeds noticeIsProblem.
package app.agent

import app.ui.PlansUiState
import subscription.SubscriptionStatus

fun PlansUiState.copy(
    visible: Boolean = open, subscription: SubscriptionStatus? = this.subscription,
    message: String? = notice, messageIsError: Boolean = noticeIsProblem,
): PlansUiState = PlansUiState.copy(
    this, visible, false, null, false, false, subscription, message, messageIsError, false, null, null, null,
    2 or 4 or 8 or 16 or 256 or 512 or 1024 or 2048,
)
