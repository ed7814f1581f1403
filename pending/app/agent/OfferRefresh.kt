package app.agent

// Records the id in the plan state, then refreshes the store for it.
suspend fun MainViewModel.offerRefresh(productId: String) { val container = appContainer; container.planState.set(productId)
  // The plan state is set before the refresh runs.
  val store = container.store; store.refresh { store.pending(productId) }
}
