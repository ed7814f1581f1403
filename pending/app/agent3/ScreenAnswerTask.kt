/*
 * Runs one screen task for a file and returns a JSON summary as a ToolResult. It takes the cached
 * answer for the file's path or generates one, then starts a watcher that shares the answer ref,
 * question text, step counter, Mutex and completion deferred. Next it runs the task on the engine
 * and waits up to four minutes for the deferred. If the run started but never completed, cleanup
 * runs before the watcher is cancelled.
 */
package app.agent3

import java.io.File
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ScreenAnswerTask(
    private val session: AppTaskTool,
    private val file: File,
    private val fileKey: String,
) : suspend (CoroutineScope) -> ToolResult {
    override suspend operator fun invoke(p1: CoroutineScope): ToolResult {
        val cachedAnswer = session.answersByPath[file.absolutePath]
        // Held in a ref so the retry's new answer is visible to the already launched watcher and
        // to cleanup.
        val answerRef = ObjectRef<String?>()
        answerRef.element = cachedAnswer ?: AppTaskTool.generateAnswer(session, file)

        val t0 = System.nanoTime()
        val noneDone = AppTaskTool.notDoneLabels
        val toolNames = session.toolsForChat().map { it.name }.toSet()

        val done = CompletableDeferred<String?>()
        val ctx = Mutex()
        val step = IntRef()
        step.element = 0
        val questionHolder = ObjectRef<String>()
        questionHolder.element = ""

        // UNDISPATCHED runs the watcher right away until its first suspension, so it is in place
        // before runTask starts.
        val watchdog = p1.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ToolCallStarter(session, answerRef, questionHolder, done, ctx, step, toolNames),
        )

        var runResult: String? = null
        try {
            runResult = try {
                (session.engine as AgentRuntime).runTask(answerRef.element, fileKey, session.effortProvider() ?: "high", null)
            } catch (e: IllegalStateException) {
                // Only a cached answer gets a retry; a failure with a fresh answer, or a second
                // failure, propagates.
                if (cachedAnswer == null) throw e
                // The cached answer was rejected: generate a fresh one and start again.
                answerRef.element = AppTaskTool.generateAnswer(session, file)
                (session.engine as AgentRuntime).runTask(answerRef.element, fileKey, session.effortProvider() ?: "high", null)
            }
            // 240,000 ms is four minutes. A null result from the deferred also becomes
            // "timed_out".
            val status = withTimeoutOrNull(240_000L, TimeoutCallback(done)) ?: "timed_out"

            // A completed run whose answer mentions a not-done label is reported as not done.
            val finalStatus = if (status == "completed" &&
                noneDone.any { questionHolder.element.contains(it, ignoreCase = true) }
            ) {
                "not_done"
            } else {
                status
            }


            val summary = buildJsonObject {
                put("status", finalStatus)

                // An empty or whitespace-only answer is reported as "(no answer)".
                put("answer", questionHolder.element.ifBlank { "(no answer)" })


                put("screen_steps", step.element)

                // Whole seconds, truncated: 90.7 s elapsed gives 90.
                put("seconds", (System.nanoTime() - t0) / 1_000_000_000L)
            }.toString()

            // Success uses the raw status, so a "completed" run relabelled "not_done" still counts
            // as success.
            val tr = ToolResult(summary, null, status == "completed")



            return tr
        } finally {
            // Runs only if runTask returned and the deferred never completed. NonCancellable lets
            // it finish even if the caller is cancelled.
            if (runResult != null && !done.isCompleted) {
                withContext(NonCancellable, ScreenAnswerTaskCleanup(session, answerRef, runResult))
            }

            // Stops the watcher on every exit path, including exceptions.
            watchdog.cancel(null)
        }
    }
}
