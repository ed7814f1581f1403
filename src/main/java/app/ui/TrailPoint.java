/*
 * One sample of the wave's motion trail: a unit-ish direction (x, y, z) and the strength of the
 * motion that made it. age grows by the frame time each frame; the ring drawn for the sample
 * turns and fades with age, and samples older than 2.5 s are dropped.
 */
package app.ui;

public final class TrailPoint {
    public final float x;
    public final float y;
    public final float z;
    public final float strength;
    public float age;

    public TrailPoint(float x, float y, float z, float strength) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.strength = strength;
    }
}
