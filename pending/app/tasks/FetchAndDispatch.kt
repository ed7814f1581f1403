/*
 * Sends the message only when fetchPurchaseStatus returns null. Otherwise the returned result,
 * which is a Throwable, ends the call.
 */
package app.tasks

import app.agent.MainViewModel

/**
 * 購入状態を確認し、問題が無ければメッセージを送信する。問題があれば入力を UI 状態に残し、
 * 接続中のピアがあれば理由を通知してから例外を投げる。
 */
internal class FetchAndDispatch(
    private val viewModel: MainViewModel,
    private val key: String,
    private val items: List<Any?>
) {
    suspend fun run() {

        val result = viewModel.fetchPurchaseStatus()
        if (result == null) {
            viewModel.sendMessageNow(key, items)
            return
        }
        val r = viewModel.uiState
        while (true) {
            val state = r.value
            // Keeps key as pendingText so the unsent input stays in the UI.
            if (r.compareAndSet(state, state.copy(pendingText = key))) break
        }
        val container = viewModel.container
        val connectionState = container.connection.state.value
        val peerIdOrNull: String? = connectionState.peerId
        if (peerIdOrNull != null) {
            // A peer is reported only when a peer id is present and the connection is active. An
            // inactive connection with an id reports nothing.
            val peerId = if (connectionState.isActive()) {
                peerIdOrNull
            } else { null }
            if (peerId != null) {
                container.peerReporter.report(peerId, result.reason)
            }
        }
        // The caller receives the purchase-status result as the exception.
        throw result
    }
}
