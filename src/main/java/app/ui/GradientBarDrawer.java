/*
 * Lays out a range segment on a canvas scope. A base call runs every time. When both ends are
 * known, it places a segment by where start and end fall between min and max, mirrored when
 * reversed. That segment gets a two-color brush taken from uvIndexColor at each end.
 */
package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientBarDrawer implements Function1 {
    public final Integer start;
    public final Integer end;
    public final int max;
    public final int min;
    public final boolean reversed;

    public GradientBarDrawer(Integer start, Integer end, int max, int min, boolean reversed) {
        this.start = start;
        this.end = end;
        this.max = max;
        this.min = min;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object obj) {
        i0.d_2 canvasDrawScope = (i0.d_2) obj;
        J5.l_2.e(canvasDrawScope, "$this$Canvas");
        float dotX = f0.f_2.b(canvasDrawScope.f()) / 2;
        long centerY = Z4.G1_2.c(dotX, dotX);
        // This call runs before the null checks, so it happens even when start or end is null.
        i0.d_2.B0(canvasDrawScope, g0.s_2.b(0.18f, g0.s_2.c), 0L, 0L, centerY, 246);
        if (start != null) {
            if (end != null) {
                int max = this.max;
                int min = this.min;
                int differenceResult = max - min;
                // The span is held at 1 or more so equal or inverted bounds cannot divide by zero;
                // with min = max = 5 the divisor is 1.
                if (differenceResult < 1) {
                    differenceResult = 1;
                }
                // Positions are fractions of the range scaled by f0.f_2.e of the scope size: min
                // 0, max 10, start 2, end 5 give 0.2 and 0.5, so a scale of 100 puts t1 at 20 and
                // endT1 at 50.
                float startX = ((float) (start - min)) / ((float) differenceResult);
                float t1 = f0.f_2.e(canvasDrawScope.f()) * startX;
                float endX = ((float) (end - min)) / ((float) differenceResult);
                float endT1 = f0.f_2.e(canvasDrawScope.f()) * endX;
                // Mirroring swaps the ends: with the same numbers t1 becomes 100 - 50 = 50 and
                // endT1 becomes 100 - 20 = 80, so t1 stays the left edge.
                if (reversed) {
                    float reversedStart = f0.f_2.e(canvasDrawScope.f()) - endT1;
                    endT1 = f0.f_2.e(canvasDrawScope.f()) - t1;
                    t1 = reversedStart;
                }
                float width = i2.f_2.n(endT1 - t1, f0.f_2.b(canvasDrawScope.f()));
                // Colors swap with the ends when reversed, so the left color always belongs to
                // whichever value sits on the left.
                int gradientColorStart = reversed ? end : start;
                g0.s_2 startColor = new g0.s_2(WeatherUiKt.uvIndexColor(gradientColorStart));
                int gradientColorEnd = reversed ? start : end;
                g0.s_2 endColor = new g0.s_2(WeatherUiKt.uvIndexColor(gradientColorEnd));
                g0.s_2[] colors = new g0.s_2[]{startColor, endColor};
                List list = u5.n_2.I(colors);
                // The brush offsets share y 0 and run from t1 to t1 + width, matching the x extent
                // passed to the call below.
                long startOffset = Y4.i5_2.d(t1, 0.0F);
                long endOffset = Y4.i5_2.d(t1 + width, 0.0F);

                app.graphics.B_2 brush = new app.graphics.B_2(list, startOffset, endOffset, 0);
                i0.d_2.F(
                        canvasDrawScope,
                        brush,
                        Y4.i5_2.d(t1, 0.0F),
                        Z1.A_2.E(width, f0.f_2.b(canvasDrawScope.f())),
                        centerY,
                        null,
                        240
                );
            }

        }
        return Unit.INSTANCE;
    }
}
