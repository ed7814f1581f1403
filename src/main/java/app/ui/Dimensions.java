package app.ui;

/**
 * Blob spinner state: height is the wobble speed and depth the wobble amplitude, both eased toward
 * their targets every frame by SyncLoop; phase and amplitude follow from them.
 */
public final class Dimensions extends BrowserClient {
    public float height;
    public float depth;
}
