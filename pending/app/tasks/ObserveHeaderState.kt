/*
 * Hands each state emitted by the file store to onFileStoreState in emission order, suspending the
 * caller while collection runs.
 */
package app.tasks

import app.agent.MainViewModel

/**
 * Forwards the file store's state to the view model.
 */
internal suspend fun MainViewModel.observeHeaderState() {
    container.fileStore.state.collect(this::onFileStoreState)
}
