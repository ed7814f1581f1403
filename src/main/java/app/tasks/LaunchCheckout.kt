/*
 * Requires a session, asks the backend for a checkout URL for the chosen offer, opens that URL in
 * a Custom Tab, and records the checkout as pending. The startingCheckout flag is set only for the
 * duration of the backend request. A missing session or a non-https URL throws before any page is
 * opened. The checkout ID, charge time and product are then written both to shared preferences and
 * to the plans UI state.
 */
package app.tasks

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import subscription.BillingUtils as PageRef
import subscription.PlanOffer as Track
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import app.agent.MainViewModel
import app.agent.copy

/**
 * Starts a web checkout for [offer] and opens the returned URL in a Custom Tab.
 */
internal suspend fun MainViewModel.launchCheckout(activity: Activity, offer: Track) {
    val c = container
    // Only the presence of a session is checked; a null session throws a localized error before
    // any UI state changes.
    c.authTokens.session.value ?: throw IllegalStateException(getLocalizedString(2131756163))
    // Clearing checkoutError here keeps an earlier failure from being shown during the new
    // attempt.
    uiState.update { it.copy(plans = it.plans.copy(purchasing = true, message = null)) }
    val result = try {
        // Sends the product, base plan, the activity's country and the device language, with a
        // 40,000 ms timeout.
        val response = c.backend.post(
            "miri/billing/checkout",
            buildJsonObject {
                put("productId", offer.productId); put("basePlanId", offer.basePlanId)
                put("country", PageRef.getCountryCode(activity)); put("language", Locale.getDefault().language)
            }, 40_000L,
        )
        response
    } finally {
        // Because this runs in finally, startingCheckout is reset whether the request returns or
        // throws, and a thrown error still reaches the caller.
        uiState.update { it.copy(plans = it.plans.copy(purchasing = false))
        }
    }
    var url = result["url"]
        ?.jsonPrimitive
        ?.contentOrNull
    url = url?.takeIf {
        it.startsWith("https://")
    }
    val checkoutUrl = url ?: throw IllegalStateException(getLocalizedString(dev.dalmedor.app.R.string.checkout_unavailable)
        )
    // Custom Tab intent without a session, with the page title shown
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(checkoutUrl))
    val extras = Bundle()
    extras.putBinder("android.support.customtabs.extra.SESSION", null)
    activity.startActivity(
        intent.putExtras(extras).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1),
    )
    // The earlier polling job is cancelled only after the new checkout page has been launched.
    limitsJob?.cancel()
    // intOrNull and longOrNull give null when a field is missing or not numeric; preferences then
    // store -1, while the UI state keeps null.
    val checkoutId = result["checkoutId"]?.jsonPrimitive?.intOrNull
    val chargesAt = result["chargesAt"]?.jsonPrimitive?.longOrNull
    val context = getApplication<Application>()
    val tag = offer.productId
    val savedAt = System.currentTimeMillis()
    // Mode 0 is MODE_PRIVATE; apply updates memory at once and writes to disk in the background.
    context
        .getSharedPreferences("web_checkout", 0)
        .edit()
        .putInt("id", checkoutId ?: -1)
        .putLong("charges_at", chargesAt ?: -1L)
        .putString("product", tag)
        .putLong("saved_at", savedAt)
        .apply()
    // Marks the checkout as pending, using the same ID, charge time and product that were saved to
    // preferences.
    uiState.update { it.copy(plans = it.plans.copy(
        awaitingWebPayment = true, webCheckoutId = checkoutId,
        webChargesAt = chargesAt, webProductId = offer.productId,
    )) }
}
