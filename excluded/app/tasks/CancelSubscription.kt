/*
 * Cancels the subscription through the backend and mirrors progress in the view model's state
 * flow: isCancelling is raised first, a returned subscription replaces the stored one, a
 * scheduled-cancel message is shown, and isCancelling is lowered on both the success and the
 * failure path. Every state write is a compare-and-set retry loop, so updates other writers make
 * to other fields are kept.
 */
package app.tasks

import app.checkout.Filter
import app.checkout.PageRef
import app.ui.AgentUiState
import app.ui.MainViewModel
import dev.dalmedor.app.R
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * サブスクリプション解約をバックエンドへ送り、処理中フラグと解約後のサブスクリプションを UI 状態へ反映する。
 * 成否にかかわらず最後に処理中フラグを戻す。
 */
internal class CancelSubscription(private val viewModel: MainViewModel) {
    suspend fun run() {
        val r: kotlinx.coroutines.flow.MutableStateFlow<AgentUiState> = viewModel.uiState
        while (true) {
            val old: AgentUiState = r.value
            val state: AgentUiState = old
            // The loop repeats only when another writer swapped the state between the read and the
            // compareAndSet; only plans.isCancelling changes here.
            if (r.compareAndSet(old, state.copy(plans = state.plans.copy(isCancelling = true)))) break
        }
        try {
            // Sends an empty JSON object and allows 40 000 ms for the reply.
            val response: JsonObject = viewModel.container.backend.post("miri/billing/cancel", JsonObject(kotlin.collections.LinkedHashMap()), 40_000L)
            val element: JsonElement? = response["subscription"]
            // A missing or non-object "subscription" field, or a null parse result, leaves the
            // stored subscription untouched, but the message is still shown.
            val filter: Filter? = (element as? JsonObject)?.let { subscription ->
                PageRef.parseSubscription(subscription)
            }
            if (filter != null) {
                while (true) {
                    val old: AgentUiState = r.value
                    val state: AgentUiState = old
                    if (r.compareAndSet(old, state.copy(plans = state.plans.copy(subscription = filter)))) break
                }
            }
            viewModel.showMessage(viewModel.getLocalizedString(R.string.message_subscription_cancel_scheduled), false)
        } catch (e: Throwable) {
            while (true) {
                val old = r.value
                val state = old
                if (r.compareAndSet(old, state.copy(plans = state.plans.copy(isCancelling = false)))) break
            }
            // The flag is reset before the rethrow, so callers still see the original failure.
            throw e
        }
        while (true) {
            val old: AgentUiState = r.value
            val state: AgentUiState = old
            if (r.compareAndSet(old, state.copy(plans = state.plans.copy(isCancelling = false)))) break
        }
    }
}
