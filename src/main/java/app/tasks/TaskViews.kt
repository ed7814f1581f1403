/*
 * The view model's parts under the names the task lambdas of this package read them by: the
 * container is the view model's app container, the selected id is the selected chat, the UI state
 * flow is its UI state, and showMessage is the plans-sheet-or-notice message.
 */
package app.tasks

import app.agent.MainViewModel
import app.core.RunCoordinator
import app.ui.AgentUiState
import kotlinx.coroutines.flow.MutableStateFlow

/** The app container the view model was built over. */
internal val MainViewModel.container: AgentRuntime get() = appContainer

/** The chat the screen shows; setting it selects that chat. */
internal val MainViewModel.selectedId: MutableStateFlow<String?> get() = selectedSessionId

internal val MainViewModel.uiStateFlow: MutableStateFlow<AgentUiState> get() = uiState

/** Shows [message] in the plans sheet when it is open, otherwise as an error or a notice. */
internal fun MainViewModel.showMessage(message: String, isError: Boolean) = showPlansMessage(message, isError)

internal fun AgentRuntime.getRunCoordinator(): RunCoordinator = runCoordinator

/** An attachment of the selected chat, named by its path inside the chat's folder. */
internal class AttachmentRef(val path: String)

/** The file of [ref] inside the selected chat's folder (bits 2 and 4: no size, no time). */
internal fun MainViewModel.getAttachmentFile(ref: AttachmentRef): java.io.File =
    resolveAttachmentFile(app.ui.WorkspaceFileItem(ref.path, null, null, 6))
