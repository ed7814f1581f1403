package app.ui;

import java.util.ArrayList;

/**
 * Animated state of the mood orb, changed in place every frame: the time and presence (fade-in
 * over 2.2 s), the warmth, speaking and calm levels eased toward the mood, a glow that decays, the
 * spin, wobble and rotation, the short-lived sparks (at most six) and the time of the next one.
 * alpha is the light-theme blend (1 in a light theme, 0 in a dark one). frozen holds spin and
 * wobble while the orb is dragged.
 */
public final class OrbState {
    public float elapsed;
    public float presence;
    public float warmth = 0.3f;
    public float speakingLevel;
    public float calmLevel;
    public float glow;
    public float spinSpeed = 0.2f;
    public float wobble = 0.35f;
    public float rotation;
    public float nextSparkAt = 2.0f;
    public boolean frozen;
    public float alpha;
    public final ArrayList sparks = new ArrayList();
}
