package app.ui;

/** State of a weather chart that outlives frames: how far the line is drawn and the touched point. */
public final class ChartAnimation {
    /** 0 before the intro runs, 1 when the whole line is drawn. */
    public float progress;
    /** Index of the point picked by a tap or drag, or -1. */
    public int selected = -1;
}
