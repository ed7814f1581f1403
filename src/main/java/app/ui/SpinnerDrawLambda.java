/*
 * Paints one frame of an animated blob onto a canvas. It draws a soft glow disc first, then a
 * closed wobbly outline that is filled twice: once with a startColor-to-endColor radial gradient,
 * and once with a shine gradient that fades from alpha-scaled g0.s_2.c. The shape moves with
 * ringState.phase and amplitude, and both colors are read again on every frame.
 */
package app.ui;

import android.graphics.Path;

public final class SpinnerDrawLambda implements I5.c_2 {
    public final N.g0_2 transition;
    public final BrowserClient ringState;
    public final app.graphics.H path;
    public final float alpha;
    public final N.X0_2 startColor;
    public final N.X0_2 endColor;

    public SpinnerDrawLambda(N.g0_2 transition, BrowserClient ringState, app.graphics.H path, float alpha, N.X0_2 startColor, N.X0_2 endColor) {
        this.transition = transition;
        this.ringState = ringState;
        this.path = path;
        this.alpha = alpha;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object obj) {
        i0.d_2 drawScope = (i0.d_2) obj;
        J5.l_2.e(drawScope, "$this$Canvas");
        this.transition.h();
        float min = Math.min(f0.f_2.e(drawScope.f()), f0.f_2.b(drawScope.f()));
        long center = Y4.i5_2.d(f0.f_2.e(drawScope.f()) / 2.0f, f0.f_2.b(drawScope.f()) / 2.0f);
        // Sizes scale with the shorter side: a 200 by 100 canvas gives min 100, radius 40 and a
        // glow radius of 50.
        float radius = min * 0.4f;
        BrowserClient browserClient = this.ringState;
        float phase = browserClient.phase;
        float amplitude = browserClient.amplitude;
        t5.j_2[] glowStops = new t5.j_2[2];
        // The glow fades from startColor at alpha 0.22 at the center to g0.s_2.f at the glow
        // radius.
        long glowColor = g0.s_2.b(0.22f, ((g0.s_2) this.startColor.getValue()).a);
        glowStops[0] = new t5.j_2(Float.valueOf(0.0f), new g0.s_2(glowColor));
        glowStops[1] = new t5.j_2(Float.valueOf(1.0f), new g0.s_2(g0.s_2.f));
        float glowRadius = 0.5f * min;
        i0.d_2.f0(drawScope, X4.a_2.t(glowStops, center, glowRadius), glowRadius, center, 120);
        g0.h_2 androidPath = (g0.h_2) this.path;
        androidPath.f();
        // Closed wobbly outline sampled at 49 points around the center
        for (int i = 0; i < 49; i++) {
            // angle spans 0 to 2π in 48 steps, so i = 48 lands back on the starting point and the
            // outline closes without a seam.
            float angle = i / 48.0f * 2.0f * 3.1415927f;
            float wave = (float) Math.sin(3.0f * angle + phase) * amplitude + 1.0f;
            // The radius factor is 1 + amplitude·sin(3θ + phase) + 0.7·amplitude·sin(2θ −
            // 1.3·phase). Amplitude 0 gives a plain circle of radius; amplitude 0.1 keeps the
            // factor between 0.83 and 1.17.
            float scale = 0.7f * amplitude * (float) Math.sin(angle * 2.0f - 1.3f * phase) + wave;
            float centerX = f0.c_2.e(center);
            float distance = scale * radius;
            double theta = angle;
            float x = (float) Math.cos(theta) * distance + centerX;
            float centerY = f0.c_2.f(center);
            float y = distance * (float) Math.sin(theta) + centerY;
            // Only the first point starts the contour with moveTo; every later point goes through
            // androidPath.d.
            if (i == 0) {
                androidPath.a.moveTo(x, y);
            } else {
                androidPath.d(x, y);
            }
        }
        Path outline = androidPath.a;
        outline.close();
        float centerX = f0.c_2.e(center);
        float highlightOffset = radius * 0.4f;
        // The gradient focus circles the center at 0.4·radius and turns at 0.6 times the phase, so
        // the lit side drifts more slowly than the wobble.
        double highlightAngle = phase * 0.6f;
        float highlightX = (float) Math.cos(highlightAngle) * highlightOffset + centerX;
        float centerY = f0.c_2.f(center);
        long highlightCenter = Y4.i5_2.d(highlightX, (float) Math.sin(highlightAngle) * highlightOffset + centerY);
        t5.j_2[] bodyStops = new t5.j_2[2];
        bodyStops[0] = new t5.j_2(Float.valueOf(0.0f), new g0.s_2(((g0.s_2) this.startColor.getValue()).a));
        bodyStops[1] = new t5.j_2(Float.valueOf(1.0f), new g0.s_2(((g0.s_2) this.endColor.getValue()).a));
        i0.d_2.y(drawScope, androidPath, X4.a_2.t(bodyStops, highlightCenter, 1.4f * radius), 0.0f, null, 60);
        // The shine sits up and to the left of center, by 0.35·radius and 0.4·radius, and fades
        // across 0.7·radius starting from the alpha field.
        long shineCenter = Y4.i5_2.d(f0.c_2.e(center) - 0.35f * radius, f0.c_2.f(center) - highlightOffset);
        t5.j_2[] shineStops = new t5.j_2[2];
        shineStops[0] = new t5.j_2(Float.valueOf(0.0f), new g0.s_2(g0.s_2.b(this.alpha, g0.s_2.c)));
        shineStops[1] = new t5.j_2(Float.valueOf(1.0f), new g0.s_2(g0.s_2.f));
        i0.d_2.y(drawScope, androidPath, X4.a_2.t(shineStops, shineCenter, radius * 0.7f), 0.0f, null, 60);
        return t5.z_2.a;
    }
}
