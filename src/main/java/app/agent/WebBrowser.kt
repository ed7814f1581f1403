/*
 * Miri's own browser as the screen reads and drives it: the state the browser agent's host keeps
 * (AgentRuntime.browser), its tabs for the browser panel, and the actions the screen dispatches,
 * carried out in the hidden WebView (AgentRuntime.hiddenBrowser).
 */
package app.agent

import app.agent3.Browsing
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.BrowserAction

class WebBrowser(private val runtime: AgentRuntime) {
    val state: StateFlow<Browsing> get() = runtime.browser.state

    /** The browser's tabs for the panel: the one own tab (the host runs with no other tabs). */
    val tabs: X5.f_2 = X5.F(
        runtime.browser.state.map { listOf(it) }
            .stateIn(runtime.scope, SharingStarted.Eagerly, listOf(runtime.browser.state.value)),
    )

    /** Moves the state by the action, then loads the page it opens in the hidden WebView. */
    fun dispatch(action: BrowserAction) {
        runtime.browser.update(action)
        val url = action.url
        if (action.kind == BrowserAction.OPEN && url != null) {
            runtime.scope.launch {
                runCatching { runtime.hiddenBrowser.load(url) }
                    .onFailure { android.util.Log.w("WebBrowser", "open failed: " + it.message) }
            }
        }
    }
}

/** The user's plan as the backend last reported it; free (not active) until a report comes. */
class SubscriptionHolder {
    private val flow = kotlinx.coroutines.flow.MutableStateFlow(FREE)
    val status: StateFlow<subscription.SubscriptionStatus> get() = flow

    /** Keeps a status the backend reported (miri/billing/status or verify). */
    fun publish(status: subscription.SubscriptionStatus?) {
        flow.value = status ?: FREE
    }

    companion object {
        val FREE = subscription.SubscriptionStatus("free", "Free", null, "default", null, null, null, null, null, null, null)
    }
}
