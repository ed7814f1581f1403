/*
 * Draws a two-layer rounded bar on a canvas scope: a full-size rounded rectangle in color, then,
 * when a progress value is present and the shared fraction is positive, a second rectangle from
 * the same origin in trackColor whose width follows that fraction.
 */
package app.ui;

public final class CircularProgressDrawer implements I5.c_2 {
    public final long color;
    public final Float progress;
    public final long trackColor;
    public final N.X0_2 fractionState;

    public CircularProgressDrawer(long color, Float progress, long trackColor, N.X0_2 fractionState) {
        this.color = color;
        this.progress = progress;
        this.trackColor = trackColor;
        this.fractionState = fractionState;
    }

    @Override
    public final Object invoke(Object obj) {
        i0.d_2 drawScope = (i0.d_2) obj;
        J5.l_2.e(drawScope, "$this$Canvas");
        float radius = f0.f_2.b(drawScope.f()) / 2.0f;
        long size = drawScope.f();
        long cornerRadius = Z4.G1_2.c(radius, radius);
        // Full-size rounded background
        i0.d_2.B0(drawScope, this.color, 0L, size, cornerRadius, 242);
        // progress is only checked for null, and the drawn amount comes from fractionState; a
        // fraction of 0 or below draws no second layer.
        if (this.progress != null && ((Number) this.fractionState.getValue()).floatValue() > 0.0f) {
            // With a width of 200, a fraction of 0.25 gives 50, while 1.4 clamps to the full 200.
            float width = f0.f_2.e(drawScope.f());
            // Width scaled by the fraction clamped to [0, 1]
            long fillSize = Z1.A_2.E(i2.f_2.s(((Number) this.fractionState.getValue()).floatValue(), 0.0f, 1.0f) * width, f0.f_2.b(drawScope.f()));
            long fillCornerRadius = Z4.G1_2.c(radius, radius);
            i0.d_2.B0(drawScope, this.trackColor, 0L, fillSize, fillCornerRadius, 242);
        }
        return t5.z_2.a;
    }
}
