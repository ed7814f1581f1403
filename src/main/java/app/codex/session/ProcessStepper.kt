/*
 * Suspends until the deferred completes, then returns its value or rethrows its failure.
 */
package app.codex.session

import kotlinx.coroutines.CompletableDeferred

internal suspend fun ProcessStepper(process: CompletableDeferred<*>) = process.await()
