/*
 * A one-time request to open the message composer in a mode. The screen takes it once and reports that
 * through onComposerLaunchTaken; AgentUiState compares launches by identity, so every request is
 * a new instance and equal requests never merge.
 */
package app.composer;

public final class ComposerLaunch {
    /** How the composer opens: TYPE focuses the field with the keyboard, DICTATE starts dictation. */
    public final app.input.VoiceMode mode;

    public ComposerLaunch(app.input.VoiceMode mode) {
        this.mode = mode;
    }
}
