package app.miri

import dev.dalmedor.app.AgentApplication

/** Applies the wake word setting right away and returns the controller's result. */
suspend fun enableWakeWord(application: AgentApplication, enabled: Boolean) =
    WakeWordController.enable(application, enabled)
