package app.agent

import app.agent2.RunState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads the entry right away when the backend is ready or running, then follows its stored messages.
suspend fun MainViewModel.purchaseStateObserver(scope: CoroutineScope, productId: String) {
  // Launched separately so the collect below starts without waiting. When the backend is in
  // neither phase, it is skipped.
  if (appContainer.backend.status.value.phase in setOf(RunState.READY, RunState.RUNNING)) scope.launch { loadPurchase(productId) }
  appContainer.store.messages(productId).collect { messages -> showMessages(messages) }
}
