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
}
