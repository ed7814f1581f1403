package app.ui;

/**
 * The car screens' name for the shared screen helpers (AppStateUtils): statusDot comes from
 * there, animationsEnabled is its shouldAnimate.
 */
public abstract class AgentWidgets extends AppStateUtils {

    /** Whether animations run; see shouldAnimate. */
    public static final boolean animationsEnabled(N.p_2 composer) {
        return shouldAnimate(composer);
    }

    /** Whether the listening status shows its controls: only in ALWAYS mode, where listening on the lock screen can be chosen. */
    public static final boolean hasControls(AgentUiState state) {
        return state.wakeWordMode == app.voice.WakeMode.ALWAYS;
    }
}
