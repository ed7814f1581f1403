/*
 * Suspends until a tool-result job completes, rethrowing any exception it failed with.
 */
package agent.phone.task

import app.agent2.ToolResult
import kotlinx.coroutines.Deferred

suspend fun awaitJobResult(job: Deferred<ToolResult>): ToolResult = job.await()
