package app.ui;

/**
 * Where the showcase orb sits: offsets in orb radii from the canvas centre, a size factor and an
 * opacity. The resting pose is centred, full size and fully visible.
 */
public final class OrbPose {
    public float alpha = 1.0f;
    public float offsetX;
    public float offsetY;
    public float scale = 1.0f;
}
