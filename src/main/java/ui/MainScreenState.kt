/*
 * Small readings of the UI state the main activity acts on (busy, onboarding, setup, wake word),
 * the apps named in permission hints, and which files open inside the app.
 */
package ui

import app.ui.AgentUiState
import app.voice.WakeMode

/**
 * A voice session is connecting, talking or closing, a chat turn runs, or the account is being deleted: no new
 * command, quick start or voice start.
 */
fun isBusy(state: AgentUiState): Boolean = state.voiceState.isBusy() || state.runState.isActive() || state.isDeletingAccount

/** The first-run choice of backend has not been made yet. */
fun isOnboarding(state: AgentUiState): Boolean = !state.backendChoiceMade

/** The runtime is still being prepared (first download and set-up). */
fun isSetupPending(state: AgentUiState): Boolean = state.isPreparingRuntime

/** The wake word listens in the chosen mode: always, or while driving when drive mode is on. */
fun wakeWordActive(state: AgentUiState): Boolean = when (state.wakeWordMode) {
    WakeMode.ALWAYS -> true
    WakeMode.DRIVING -> state.driveActive
    else -> false
}

/** The apps Miri starts from the background (WhatsApp through the bridge). */
fun targetApps(state: AgentUiState): List<String> =
    if (state.whatsapp != null) listOf("com.whatsapp") else emptyList()

/** The target apps that cannot be started yet because Miri lacks the overlay grant. */
fun blockedApps(state: AgentUiState): List<String> =
    if (!state.permissions.overlay) targetApps(state) else emptyList()

/** Text and Markdown files and images open in the app's own preview; anything else goes to another app. */
fun opensInApp(name: String): Boolean {
    val ext = name.substringAfterLast('.', "").lowercase()
    return ext in FileTypes.textExtensions || ext == "md" || ext in FileTypes.imageExtensions
}

object FileTypes {
    /** Shown as text/plain when opened in another app. */
    @JvmField val textExtensions: Set<String> = setOf(
        "txt", "md", "markdown", "csv", "tsv", "json", "xml", "yaml", "yml", "log", "ini", "toml",
        "html", "htm", "css", "js", "ts", "kt", "java", "py", "sh", "sql",
    )
    @JvmField val imageExtensions: Set<String> = setOf("png", "jpg", "jpeg", "gif", "webp", "bmp")
}
