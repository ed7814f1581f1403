package app.agent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.edit
import dev.dalmedor.app.R
import subscription.BillingUtils
import subscription.PlanOffer
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

// Asks the backend for a web checkout of the offer and opens the returned https page. The pending
// checkout is then kept in shared preferences and in the plans state.
suspend fun MainViewModel.checkoutFlow(activity: Activity, offer: PlanOffer) {
  // Fails before any UI change when no account is signed in, so the loading flag is never left
  // set.
  appContainer.auth.account.value ?: error(getString(R.string.checkout_sign_in_required))
  _uiState.update { it.copy(plans = it.plans.copy(loading = true, error = null)) }
  val response = try {
    appContainer.backend.post("miri/billing/checkout", buildJsonObject {
      put("productId", offer.productId)
      put("basePlanId", offer.basePlanId)
      put("country", BillingUtils.getCountryCode(activity))
      put("language", Locale.getDefault().language)
    }, requestTimeoutMs = 40_000)
  } finally {
    // Cleared in finally, so a failed or timed-out request still ends the spinner before the error
    // reaches the caller.
    _uiState.update { it.copy(plans = it.plans.copy(loading = false)) }
  }
  val url = response["url"]?.jsonPrimitive?.contentOrNull?.takeIf { it.startsWith("https://") }
    ?: error(getString(R.string.checkout_unavailable))
  // Custom Tabs extras without a session, with the page title shown.
  activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))
    .putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
    .putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1))
  // Drops any earlier wait, and only once the new page has been started.
  awaitingJob?.cancel()
  val checkoutId = response["checkoutId"]?.jsonPrimitive?.intOrNull
  val chargesAt = response["chargesAt"]?.jsonPrimitive?.longOrNull
  // Remembers the pending web checkout.
  context.getSharedPreferences("web_checkout", 0).edit {
    // Preferences can't hold null, so -1 stands for an absent or non-numeric id or charge time.
    putInt("id", checkoutId ?: -1)
    putLong("charges_at", chargesAt ?: -1L)
    putString("product", offer.productId)
    // Epoch milliseconds at the time of saving.
    putLong("saved_at", System.currentTimeMillis())
  }
  // The state keeps the nulls that the preferences store as -1.
  _uiState.update { it.copy(plans = it.plans.copy(awaitingWebCheckout = true, webCheckoutId = checkoutId,
    webChargesAt = chargesAt, webProductId = offer.productId)) }
}
