/*
 * Collects notifier requests until cancelled; each one either starts screen capture or enqueues
 * its prompt and navigation flag as a chat message.
 */
package app.agent

private suspend fun MainViewModel.navigateJob() {
    appContainer.notifier.requests.collect { pendingAction ->
        if (pendingAction.startAgentScreenCapture) {
            requestScreenCapture()
        } else {
            chatSession.enqueue(
                QueuedChatMessage(
                    text = pendingAction.prompt,
                    navigationRequested = pendingAction.navigation,
                ),
            )
        }
    }
}
