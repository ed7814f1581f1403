/*
 * Holds motion values for one particle; update derives scale and both offsets from velocity and
 * friction alone.
 */
package app.ui;

public final class Particle {
    public float velocityX;
    public float velocityY;
    public float friction;
    public float offsetX;
    public float offsetY;
    public float scale = 1.0f;
    public float targetX;
    public float targetY;
    public float springX;
    public float springY;
    public float drag;

    public final void update() {
        // The divisor has a floor of 0.2, so friction 0 gives scale 1, friction 2 gives scale 2,
        // and friction 3.8 or more caps scale at 20.
        float f = Math.max(0.2f, 4.0f - this.friction);
        this.scale = 4.0f / f;
        this.offsetX = this.velocityX * this.scale;
        // velocityY is negated, so velocityY 2 at scale 1 gives offsetY -2.
        this.offsetY = (-this.velocityY) * this.scale;
    }
}
