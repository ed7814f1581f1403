package app.agent.purchase

import subscription.OwnedPurchase

/** How the store's purchase flow ended. */
sealed interface PurchaseOutcome {
    /** The store reports these purchases; each still needs verification by the backend. */
    data class Purchased(val purchases: List<OwnedPurchase>) : PurchaseOutcome
    data object Cancelled : PurchaseOutcome
    data class Failed(val message: String) : PurchaseOutcome
}
