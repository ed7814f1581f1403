/*
 * Tears down the session a manifest describes: it cancels its jobs, clears the chat store, closes
 * or resumes the runtime, marks the message interrupted, shows Stopped on the overlay and resets
 * manager state only while the token still matches.
 */
package app.agent2

import app.overlay.OverlayController as OverlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

internal suspend fun CoroutineScope.StopSessionCoroutine(
    manifest: ManifestCoroutine,
    manager: ChatSessionManager,
) {
    // Each step is best effort: failures and timeouts are swallowed so the stop always completes.
    manifest.primaryJobs.forEach { job ->
        runCatching { withTimeout(2_000) { runCatching { job.cancel() }.getOrElse {} }; }
    }
    // The store clear and the runtime close run concurrently; secondary jobs are cancelled once
    // the clear finishes, while the close may still be running.
    val clearDelayJob = async { ClearDelayCoroutine(manager) }
    val retryCloseJob = async { RetryCloseCoroutine(manifest, manager) }
    clearDelayJob.await()
    manifest.secondaryJobs.forEach { job ->
        runCatching { withTimeout(2_000) { runCatching { job.cancel() }.getOrElse {} }; }
    }
    retryCloseJob.await()

    manifest.finalJob?.let { rid ->
        runCatching {
            // Unlike the other jobs, the final job is also joined, but for at most one second.
            withTimeout(1_000) {
                rid.cancelAndJoin()
            }
        }
    }

    manifest.messageId?.let { id ->
        runCatching {
            manager.callState.withLock {
                // A blank status text falls back to "Stopped."; the store write happens under the
                // call-state mutex.
                manager.chatStore.markInterrupted(id, manifest.statusText.ifBlank { "Stopped." }, "interrupted")
            }
        }
    }

    runCatching { (manager.uiEvent as OverlayService).setActive(false) }

    synchronized(manager.lock) {
        // Only reset state if no newer session has started meanwhile.
        if (manager.activeToken.get() == manifest.token) {
            manager.sessionId = null
            manager.activeJob = null
            manager.pendingJob = null
            manager.savedState.clear()
            manager.status = "complete"
            manager.job = null
            manager.stateFlow.value = ChatUiState(mode = manifest.request.mode, message = "Stopped")
        }
    }
    runCatching {
        val overlayState = OverlayState(ConnectionState.DONE, "Stopped")
        val overlay = manager.uiEvent as OverlayService
        overlay.post { overlay.showState(overlayState) }
    }
    // Set last, after the overlay post, whether or not the state reset above ran.
    manager.stopFlow.value = true
}
