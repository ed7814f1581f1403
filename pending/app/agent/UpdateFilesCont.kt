/*
 * Queues a turn holding the file paths, the cache paths and the encoded UI snapshot, then clears
 * the outbox and reply fields if the UI still shows that session.
 */
package app.agent

import app.agent2.QueuedTurn
import app.ui.AgentUiState
import java.io.File
import kotlinx.coroutines.flow.update

internal class UpdateFilesCont(
    private val owner: MainViewModel,
    private val files: java.util.ArrayList<File>,
    private val cacheFiles: java.util.ArrayList<File>,
    private val state: AgentUiState,
    private val key: String,
    private val tag: String,
    private val extra: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val sessionId = key
        // Paths are stored as absolute strings, and the state comes from the captured snapshot,
        // not the live UI.
        owner.appContainer.persistence.enqueue(
            QueuedTurn(
                sessionId,
                tag,
                files.map(File::getAbsolutePath),
                extra,
                MainViewModel.encodeState(state),
                false,
                cacheFiles.map(File::getAbsolutePath),
                null,
                321,
            ),
        )
        // Only the session the turn was queued for is cleared.
        owner.uiState.update { current ->
            if (current.sessionId == sessionId) {
                // If the UI has switched from session A to B in the meantime, B keeps its outbox.
                current.copy(pendingOutbox = emptyList(), replyTo = null, replyPreview = null)
            } else {
                current
            }
        }
    }
}
