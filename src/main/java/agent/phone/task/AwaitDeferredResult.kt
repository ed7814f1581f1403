/*
 * Suspends until the given deferred completes, then returns its untyped value.
 */
package agent.phone.task

import kotlinx.coroutines.Deferred

suspend fun awaitDeferredResult(deferred: Deferred<*>): Any? = deferred.await()
