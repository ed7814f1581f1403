package app.agent.ui

import app.ui.AgentUiState

/** The rate-limit chip over the composer: shown while the agent server reports usage windows. */
object RateLimitChip {
    /** One usage window: the share used so far and when it resets (epoch seconds). */
    data class Window(val label: String?, val usedPercent: Double?, val resetsAt: Long?)

    fun isShown(state: AgentUiState): Boolean = state.usageLimits.isNotEmpty()
}
