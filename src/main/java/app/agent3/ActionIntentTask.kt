package app.agent3

import android.content.Intent

// Runs the action, then hands the intent to the handler.
class ActionIntentTask(
    private val action: () -> Unit,
    private val handler: ServiceContext,
    private val intent: Intent,
) : suspend () -> Unit {
    /**
     * If action throws, the handler never receives the intent.
     */
    override suspend operator fun invoke() {
        action()
        handler.handle(intent)
    }
}
