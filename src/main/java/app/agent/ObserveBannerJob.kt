package app.agent

private suspend fun MainViewModel.observeBannerJob() {
    // Every emitted user value (an id, or null when signed out) sets whether a user is signed in.
    appContainer.authService.userState.collect { user ->
        updateUi { copy(managedUserSignedIn = user != null) }
    }
}
