/*
 * Resolves a named workspace file, reads it on the IO dispatcher, then updates the UI banner.
 */
package app.agent

import app.ui.WorkspaceFileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ReadFileCont(
    private val owner: AgentViewModel,
    private val name: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val file = owner.fileFor(WorkspaceFileItem(name))
        withContext(Dispatchers.IO, ReadFileOnIoCont(owner, file, null))
        // This runs only after the IO read returns, so a thrown error skips it.
        owner.uiState.update { it.copy(banner = owner.formatString(2131756063, "Miri")) }
    }
}
