/*
 * Suspends until a UI state arrives without onboarding showing, then sets the shared flag the
 * caller holds.
 */
package app.tasks

import dev.dalmedor.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

private suspend fun dev.dalmedor.app.MainActivity.finishSetupJob(sawCompletedOnboarding: Ref.BooleanRef) {
    viewModel.uiStateFlow.first { state -> !ui.isOnboarding(state) }
    sawCompletedOnboarding.element = true
}
