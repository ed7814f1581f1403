package app.agent

private suspend fun MainViewModel.observeBannerJob() {
    // Every emitted user value replaces currentUser in the UI state.
    appContainer.authService.userState.collect { user ->
        updateUi { copy(managedUserDisplayName = user) }
    }
}
