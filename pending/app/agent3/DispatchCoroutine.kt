package app.agent3

import kotlinx.coroutines.CoroutineScope

/**
 * Applies [FlowAwaitStep] to the owner's state flow and returns the result.
 */
internal class DispatchCoroutine(
    private val owner: Owner,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The flow itself is passed on, not its current value.
        val state = owner.stateFlow
        return X5.K_2.i(state, FlowAwaitStep(2, null))
    }
}
