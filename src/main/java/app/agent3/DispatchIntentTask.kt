package app.agent3

import android.content.Intent

// Runs the action, then hands the intent to the handler.
class DispatchIntentTask(
    private val action: () -> Unit,
    private val handler: ServiceContext,
    private val intent: Intent,
) : suspend () -> Unit {
    /**
     * Action runs first, and any exception it throws skips handling the intent.
     */
    override suspend operator fun invoke() {
        action()
        handler.handle(intent)
    }
}
