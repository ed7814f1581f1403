/*
 * Canvas draw callback that paints a row of bars in a single colour. The phase field shifts the
 * sine wave, so instances built with different phases draw different bar heights, and animated
 * switches between the wave and a fixed pattern.
 */
package app.ui;

public final class BarsDrawer implements I5.c_2 {

    public final long color;
    public final float phase;
    public final boolean animated;

    public BarsDrawer(boolean animated, float phase, long color) {
        this.animated = animated;
        this.phase = phase;
        this.color = color;
    }

    // Draws ten evenly spaced rounded bars, vertically centred; heights follow a sine wave when animated.
    @Override
    public final Object invoke(Object obj) {
        float fraction;
        i0.d_2 scope = (i0.d_2) obj;
        J5.l_2.e(scope, "$this$Canvas");
        float barWidth = scope.C(4);
        // Nine gaps share the width left over after ten bars. For example, a width of 100 and a
        // bar width of 4 leave 60, so each gap is about 6.67 and the bars fill the whole width.
        float gap = (f0.f_2.e(scope.f()) - (10 * barWidth)) / 9;
        int count = 10;
        for (int i2 = 0; i2 < count; i2++) {
            if (animated) {
                // The fraction runs from 0.3 to 1.0 as |sin(i * 0.75 + phase)| * 0.7 + 0.3. For
                // example, i = 2 with phase 0 gives |sin 1.5| ≈ 0.997, so about 0.998.
                fraction = (((float) Math.abs((float) Math.sin((((float) i2) * 0.75f) + this.phase))) * 0.7f) + 0.3f;
            } else {
                // The fixed pattern repeats 0.25, 0.35, 0.45 every three bars, because i % 3
                // cycles through 0, 1, 2.
                fraction = ((((float) i2) % 3.0f) * 0.1f) + 0.25f;
            }
            float barHeight = fraction * f0.f_2.b(scope.f());
            // Half the spare height goes above the bar, which centres it vertically.
            float barTop = (f0.f_2.b(scope.f()) - barHeight) / 2.0f;
            long offset = Y4.i5_2.d((i2 * (barWidth + gap)) + 0.0f, barTop);
            long size = Z1.A_2.E(barWidth, barHeight);
            // A corner radius of half the bar width gives fully rounded ends.
            long radius = Z4.G1_2.c(barWidth / 2.0f, barWidth / 2.0f);
            i0.d_2.B0(scope, this.color, offset, size, radius, 240);
        }
        return t5.z_2.a;
    }

}
