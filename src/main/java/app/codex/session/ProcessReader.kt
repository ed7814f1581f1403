package app.codex.session

import app.agent2.Failure
import app.agent2.PlaybackState2
import app.agent2.TextSanitizer
import app.agent2.UsageLimitFailure
import app.agent2.VoiceState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.jsonObject

private const val STDERR_MAX_LINES = 3

// Reads codex's stdout frames and, once the stream of the current process ends, tears
// the connection down.
internal class ProcessReader(
    private val process: Process,
    private val connection: AgentRuntime,
) {
    // Reads every stdout frame until the stream closes or the scope is no longer active.
    suspend fun CoroutineScope.read() {
        try {
            process.inputStream
                .bufferedReader(Charsets.UTF_8)
                .use { reader ->
                    while (isActive) {
                        val frame = reader.readLine() ?: break
                        if (!frame.isBlank()) {
                            // Each non-blank line must be one JSON object. A malformed line
                            // throws, which ends the read loop as a failure.
                            connection.handleMessage(connection.json.parseToJsonElement(frame).jsonObject)
                        }
                    }
                }
        } catch (e: Exception) {
            // A cancelled reader or scope reports nothing. Only an unexpected end becomes a
            // failure.
            if (isActive && e !is CancellationException) {
                val message =
                    TextSanitizer.sanitize(
                        listOfNotNull(
                            "Codex connection ended: ${e.message}",
                            connection.stderrTail(STDERR_MAX_LINES),
                        ).joinToString(" | "),
                    )
                connection.reportFailure(Failure(message, null, null))
            }
        } finally {
            // Only the reader of the current process tears the connection down.
            if (connection.process == process) {
                connection.running = false
                // Waiting callers fail with CodexStoppedException instead of hanging. The map is
                // cleared so none is completed twice.
                connection.pendingRequests.values.forEach { it.completeExceptionally(CodexStoppedException()) }
                connection.pendingRequests.clear()
                connection.shutdown()
                notifyStopped()
            }
        }
    }

    private suspend fun notifyStopped() {
        connection.listeners.clear()
        connection.turnTracker.reset()
        connection.resetThreadState()
        // A voice call still in progress fails with the tail of codex's stderr.
        val threadId = connection.voiceThreadId ?: return
        val diagnostics = connection.stderrTail(STDERR_MAX_LINES)
        val reason =
            TextSanitizer.sanitize(
                listOfNotNull(
                    "Codex connection stopped during voice",
                    diagnostics.takeUnless { it.isBlank() },
                ).joinToString(" | "),
            )
        val realtime = connection.voiceDone
        // Anyone waiting on voiceDone resumes before the voice fields are reset.
        realtime?.complete(Unit)
        connection.voiceDone = null
        connection.voiceThreadId = null
        // The ERROR state is set before the failure is emitted, and both carry the same reason and
        // thread.
        connection.voiceState.value = VoiceState(PlaybackState2.ERROR, reason, threadId)
        connection.failures.emit(UsageLimitFailure(reason, threadId, null))
    }
}
