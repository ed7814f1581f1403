/*
 * Suspends until the tracked state satisfies MiriCheckCoroutine, then returns that state.
 */
package app.agent

import kotlinx.coroutines.flow.first

class StateObserver(private val store: StateTracker) {

    suspend fun run() = store.readOnlyState.first(kstub.suspend1(MiriCheckCoroutine(2, null)))
}
