package app.agent.ui

import app.ui.AgentUiState

/** The rate-limit chip over the composer: shown while the agent server reports usage windows. */
object RateLimitChip {
    fun isShown(state: AgentUiState): Boolean = state.usageLimits.isNotEmpty()
}
