package app.agent

import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Uploads [file] through the run coordinator while the account state is
 * refreshed in parallel.
 */
internal class ResolveFileContinuation(private val file: File,
    private val host: AgentHost2,
    private val videoId: String,
    private val title: String,
    private val artist: String?,) {

    /**
     * Fails with the pending-settings message when the account check fails;
     * otherwise returns the upload's result or rethrows its failure.
     */
    internal suspend fun run(): OpenedWorkspace = coroutineScope {
        val agent = host.controller
        // The account refresh starts before the upload, so both run at the same time.
        val accountState = async { host.refreshAccountState() }
        // An upload failure is held here, not thrown, until the account check has run.
        val uploadResult = runCatching {
            val workspace = agent.runCoordinator
            workspace.uploadFile(
                videoId,
                file,
                title,
                artist,
            ) { workspace.onUploadProgress(videoId, it) }
        }
        val account = accountState.await()
        // A signed-out account fails with the settings message even when the upload also failed.
        check(account.signedIn) {
            agent.getLocalizedString(R.string.workspace_settings_pending).toString()
        }
        // getOrThrow rethrows the upload failure only once the account check has passed.
        OpenedWorkspace(
            file,
            uploadResult.getOrThrow(),
        )
    }

}
