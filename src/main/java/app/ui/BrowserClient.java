package app.ui;

/**
 * Mutable motion state shared between a frame loop and a draw block. The blob spinner reads phase
 * and amplitude; the spring scroller keeps its two velocities and the running offset here.
 */
public class BrowserClient {
    // Blob: the running wobble phase and the current wobble amplitude.
    public float phase;
    public float amplitude;
    // Spring: smoothed velocities and the offset they have moved so far.
    public float velocityX;
    public float velocityY;
    public float offset;
}
