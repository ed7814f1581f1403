package app.ui;

/** Motion helpers of the intro: word-by-word reveal, reveal visibility and the orb stage. */
public abstract class IntroMotion {
    /**
     * Count of revealed steps (0..steps): while active it rises by one every stepMillis after
     * startDelay; inactive pages show everything at once. The stand-in renderer has no frame clock,
     * so an active page reports all steps revealed.
     */
    public static final int rememberRevealCount(boolean active, int steps, long startDelay, long stepMillis, N.p_2 composer, int changed, int defaults) {
        return steps;
    }

    /** Shows content once visible is true. */
    public static final void RevealVisibility(boolean visible, Z.q_2 modifier, V.b_2 content, N.p_2 composer, int changed, int defaults) {
        N.Emit.visible(composer, visible, content);
    }

    /** The stage box of an intro page: a box holding the page's illustration. */
    public static final void OrbStage(Z.q_2 modifier, V.b_2 content, N.p_2 composer, int changed) {
        N.Emit.container(composer, "OrbStage", null, modifier, null, content);
    }
}
