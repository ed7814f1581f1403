/*
 * Loads the workspace sheet's file list: the selected chat's directory is walked by ScanFilesFlow
 * (plain files, folders starting with a dot not entered, at most 500) off the main thread, and the entries replace
 * workspaceFiles. isLoadingWorkspace is up while the walk runs (the sheet shows its spinner then);
 * a failure is shown as workspaceError and keeps the earlier list.
 */
package app.tasks

import app.agent.MainViewModel
import app.agent.directoryFor
import events.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.loadWorkspaceFiles() {
    // Without a selected chat there is no workspace: the list is empty, with no error.
    val sessionId = selectedSessionId.value ?: run {
        updateState { it.edit(workspaceFiles = emptyList<Any>(), workspaceError = null) }
        return
    }
    updateState { it.edit(loadingWorkspace = true, workspaceError = null) }
    try {
        val root = appContainer.chatStore.directoryFor(sessionId).canonicalFile
        // A chat that has written no file yet has no directory: an empty list, not an error.
        val files = if (!root.isDirectory) emptyList<Any>() else
            withContext(Dispatchers.IO, ScanFilesFlow(root, null) as suspend CoroutineScope.() -> Any?) as List<*>
        updateState { it.edit(workspaceFiles = files, loadingWorkspace = false) }
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) {
            updateState { it.edit(loadingWorkspace = false) }
            throw e
        }
        updateState { it.edit(loadingWorkspace = false, workspaceError = e.message ?: e.toString()) }
    }
}
