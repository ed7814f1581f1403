/*
 * Draws two animated effects driven by one shared animation state. Kind 0 paints pulsing rounded
 * rings behind the content, and any other kind paints the content followed by a gradient border
 * that moves as the animated value changes. Both read the current animated float from
 * animationState.d during drawing, so each frame reflects the latest value.
 */
package app.ui;

import app.agent2.LazyFactory;
import java.util.List;

public final class PulseDrawLambda implements I5.c_2 {

    public final m.H animationState;
    public final int kind;

    public PulseDrawLambda(m.H animationState, int kind) {
        this.animationState = animationState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                i0.d_2 drawScope = (i0.d_2) obj;
                J5.l_2.e(drawScope, "$this$drawBehind");

                // Draws five rings, for i from 1 to 5, each wider than the last. With an animated
                // value of 0 the base is C(1.6), and the fifth ring extends by five times that on
                // every side.
                for (int i = 1; i < 6; i++) {
                    m.H animState = animationState;
                    float baseRadius = drawScope.C(((Number) animState.d.getValue()).floatValue() * 0.6f + 1.6f);
                    float radius = baseRadius * i;
                    // Alpha grows with the animated value: 0 gives 0.035 and 1 gives 0.055, so the
                    // rings stay faint.
                    long color = g0.s_2.b(((Number) animState.d.getValue()).floatValue() * 0.02f + 0.035f, VoiceShowcaseKt.colorPrimary);
                    float offset = -radius;
                    // Each ring starts at (-radius, -radius) and is larger by 2 × radius on each
                    // axis, so it surrounds the content evenly. Its corner radius is half the
                    // height plus the ring radius, which keeps the ends fully rounded.
                    long topLeft = LazyFactory.offset(offset, offset);
                    long size = Z1.A_2.E(f0.f_2.e(drawScope.f()) + radius * 2.0f, f0.f_2.b(drawScope.f()) + radius * 2.0f);
                    float cornerRadius = f0.f_2.b(drawScope.f()) / 2.0f + radius;
                    i0.d_2.B0(drawScope, color, topLeft, size, Z4.G1_2.c(cornerRadius, cornerRadius), 240);
                }

                return t5.z_2.a;
            }
            default: {

                x0.F f = (x0.F) obj;
                J5.l_2.e(f, "$this$drawWithContent");

                f.a();
                float borderWidth = f.C(1.5f);
                // The gradient slides by the animated value times twice the width. For example, a
                // width of 200 and a value of 0.25 move its start to (100, 0) and its end to (300,
                // height).
                float offset = ((Number) animationState.d.getValue()).floatValue() * f0.f_2.e(f.a.f()) * 2.0f;
                // The colour list begins and ends with colorPrimary, so the shifting gradient
                // wraps without a visible seam.
                g0.s_2[] animatedColors = {new g0.s_2(VoiceShowcaseKt.colorPrimary), new g0.s_2(VoiceShowcaseKt.colorSecondary), new g0.s_2(VoiceShowcaseKt.colorTertiary), new g0.s_2(VoiceShowcaseKt.colorPrimary)};

                List colorStops = u5.n_2.I(animatedColors);

                app.graphics.B_2 backgroundBrush = new app.graphics.B_2(colorStops, LazyFactory.offset(offset, 0.0f), LazyFactory.offset(f0.f_2.e(f.a.f()) + offset, f0.f_2.b(f.a.f())), 2);
                long topLeft = LazyFactory.offset(borderWidth / 2.0f, borderWidth / 2.0f);

                long size = Z1.A_2.E(f0.f_2.e(f.a.f()) - borderWidth, f0.f_2.b(f.a.f()) - borderWidth);
                // Half of the inset height, so the border's ends are semicircles.
                float cornerRadius = (f0.f_2.b(f.a.f()) - borderWidth) / 2;
                i0.d_2.F(f, backgroundBrush, topLeft, size, Z4.G1_2.c(cornerRadius, cornerRadius), new i0.h_2(borderWidth, 0.0f, 0, 0, 30), 208);

                return t5.z_2.a;

            }
        }
    }
}
