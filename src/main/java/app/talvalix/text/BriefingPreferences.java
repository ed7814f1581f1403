/*
 * The briefing preferences held beside DailyBriefingConfig in the screen state. No given file
 * reads a member of it; it takes part in equals and hashCode of AgentUiState only.
 */
package app.talvalix.text;

public final class BriefingPreferences {
}
