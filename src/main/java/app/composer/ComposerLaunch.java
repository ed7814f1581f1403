/*
 * A one-time request to open the message composer. The screen takes it once and reports that
 * through onComposerLaunchTaken; AgentUiState compares launches by identity, so every request is
 * a new instance and equal requests never merge.
 */
package app.composer;

public final class ComposerLaunch {
}
