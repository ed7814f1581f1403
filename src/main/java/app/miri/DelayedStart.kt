/*
 * Suspends until the settings flag flow yields a value accepted by FlagCheckLambda, then returns
 * it.
 */
package app.miri

import kotlinx.coroutines.flow.first

internal class DelayedStart(val state: RoutineScheduler) { suspend fun run(): Any? { val flow = state.app.settingsStore.flagFlow; return flow.first(FlagCheckLambda(2, null)) } }
