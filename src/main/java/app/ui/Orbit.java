package app.ui;

/**
 * One orbit preset of the animated bars: the orbit's radius factor, its tilt in the screen plane
 * (radians, read by AnimationMath.transformPoint) and its angular speed (negative turns the other way).
 */
public final class Orbit {
    public final float radius;
    public final float tilt;
    public final float speed;

    public Orbit(float radius, float tilt, float speed) {
        this.radius = radius;
        this.tilt = tilt;
        this.speed = speed;
    }
}
