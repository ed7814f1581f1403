package app.ui;

/** One spark on the orb's unit sphere: its point, its tint and its age in seconds. */
public final class Speck {
    public final float x;
    public final float y;
    public final float z;
    public final float tint;
    public float life;

    public Speck(float x, float y, float z, float tint) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.tint = tint;
    }
}
