package app.billing

import subscription.PlanCatalog

/** The billing settings that hold when nothing else is stored. */
object BillingDefaults {
    /** The product ids whose offers are asked for: every product the app sells. */
    val offers: List<String> get() = PlanCatalog.ownedProductIds
}
