package app.ui;

/**
 * Motion of the voice orb, stepped once a frame by the ripple frame callback and read by its draw
 * block: running time, the burst fade-in after becoming active, the colour blend toward the
 * speaking colour, the starting glow, the smoothed voice level, twelve band levels and the spin.
 */
public final class RippleMotionState {
    public float time;
    public boolean active;
    // Starts at 1 so an orb that was never activated shows no burst.
    public float fadeIn = 1.0f;
    public float blend;
    public float startBlend;
    public float level;
    public final float[] bars = new float[12];
    public float rotation;
}
