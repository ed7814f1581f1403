/*
 * Runs one export. It may start a background FinishCoroutine that waits for primaryQuery. It
 * resolves fallbackQuery into a recipe, builds the prompt and runs an ExportAttempt. The result
 * then goes through review and verification, and is merged with the results gathered in list. The
 * final result is stored in holder, and the watcher is cancelled on every exit path.
 */
package app.agent3

import app.agent2.ToolResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Builds the prompt, runs the export attempt, then reviews, verifies and
 * merges its result. The background [FinishCoroutine] started for
 * [primaryQuery] is cancelled when this returns or fails.
 */
internal class ExportCoroutine(
    private val primaryQuery: String?,
    private val fallbackQuery: String?,
    private val host: AgentHost,
    private val title: String?,
    private val params: Map<String, Any>,
    private val format: String?,
    private val outputFile: File,
    private val task: AgentTask,
    private val signal: CompletableDeferred<Unit>,
    private val timeoutMillis: Long,
    private val list: ArrayList<ToolResult>,
    private val set: LinkedHashSet<String>,
    private val visitedSet: LinkedHashSet<String>,
    private val holder: Ref.ObjectRef<ToolResult?>,
) {
    suspend operator fun invoke(scope: CoroutineScope): ToolResult? {
        val loader =
            if (primaryQuery != null) {
                // UNDISPATCHED runs the watcher in the caller's thread up to its first suspension,
                // so its wait on the host's message flow is in place before the export work below
                // starts.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    FinishCoroutine(host, task, signal, primaryQuery)(this)
                }
            } else null
        try {
            val fetched =
                if (fallbackQuery == null) null
                else AgentHost.resolveRecipe(
                    params,
                    set,
                    host,
                    visitedSet,
                    list,
                    fallbackQuery,
                )
            // If a recipe was resolved, the prompt is built without fallbackQuery and the
            // described recipe is appended after a blank line. Otherwise fallbackQuery itself,
            // possibly null, goes into the prompt.
            val content =
                if (fetched == null)
                    AgentHost.buildPrompt(host, title, fallbackQuery, params, format)
                else
                    AgentHost.buildPrompt(host, title, null, params, format) + "\n\n" +
                        AgentHost.describeRecipe(host, fetched.first, fetched.second, true)
            // The open-action handler gets the same set, visitedSet and list that resolveRecipe
            // used above, so recipes opened during the attempt share those keys and that result
            // list.
            val openAction =
                OpenActionCoroutine(host, params, set, visitedSet, list)
            val attempt =
                U5.D_2.j(
                    ExportAttempt(signal, task, host, outputFile, null, content, openAction, null),
                )
            var best = AgentHost.reviewResult(host, outputFile, attempt, task, signal, openAction)
            // Verification can only replace the reviewed result; a null from verifyResult keeps
            // the reviewed one.
            val verified =
                AgentHost.verifyResult(host, outputFile, best, task, signal, timeoutMillis, openAction)
            if (verified != null) best = verified
            if (list.isNotEmpty()) best = AgentHost.mergeResults(host, best, list)
            holder.element = best
            return best
        } finally {
            // The finally block stops the watcher whether the export returned or threw.
            loader?.cancel(null)
        }
    }

}
