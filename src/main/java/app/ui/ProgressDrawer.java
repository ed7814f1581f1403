/*
 * One callback serves two drawings chosen by kind, and each constructor fixes that kind: the
 * (animatable, color, position) constructor sets 0 and the (color, progress, progressColor)
 * constructor sets 1. value and state change type with kind, so invoke casts them separately in
 * each branch.
 */
package app.ui;

/** Canvas draw callbacks: a fading glow circle around a stored position, or a thin ring with an optional
 *  progress arc. */
public final class ProgressDrawer implements I5.c_2 {
    /**
     * Holds the m.d_2 animatable for kind 0, or the nullable Float progress for kind 1.
     */
    public final Object value;
    public final long color;
    /**
     * Holds the N.b0_2 position holder for kind 0, or the nullable g0.s_2 progress color for kind
     * 1.
     */
    public final Object state;

    public final int kind;


    public ProgressDrawer(long color, Float progress, g0.s_2 progressColor) {
        kind = 1;
        this.color = color;
        value = progress;
        state = progressColor;

    }

    public ProgressDrawer(m.d_2 animatable, long color, N.b0_2 position) {
        kind = 0;
        value = animatable;
        this.color = color;
        state = position;
    }

    @Override
    public final Object invoke(Object drawScopeObj) {
        {
            switch (this.kind) {
                case 0: {
                    i0.d_2 scope = (i0.d_2) drawScopeObj;
                    J5.l_2.e(scope, "$this$Canvas");
                    f0.c_2 position = (f0.c_2) ((N.b0_2) this.state).getValue();
                    // A null position draws nothing; a value from animatable.d() at or below 0
                    // breaks out to the return after the switch, which also draws nothing.
                    if (position != null) {
                        m.d_2 animatable = (m.d_2) this.value;


                        if (((Number) animatable.d()).floatValue() <= 0.0f)
                            break;
                        // The glow alpha is a quarter of the animated value, so 0.8 gives 0.2; the
                        // second o0 call then draws at the same center with the full value and a
                        // stroke built from scope.C(3).
                        float glowAlpha = ((Number) animatable.d()).floatValue() * (float) 0.25;
                        long baseColor = this.color;
                        long glowColor = g0.s_2.b(glowAlpha, baseColor);
                        float radius = scope.C((float) 26);
                        long center = position.a;
                        i0.d_2.o0(scope, glowColor, radius, center, null, 120);

                        i0.d_2.o0(
                                scope,
                                g0.s_2.b(((Number) animatable.d()).floatValue(), baseColor),
                                scope.C((float) 26),
                                center, new i0.h_2(scope.C((float) 3), 0f, 0, 0, 30), 104
                        );

                    }
                    return t5.z_2.a;
                }


                default: {
                    i0.d_2 scope = (i0.d_2) drawScopeObj;
                    J5.l_2.e(scope, "$this$Canvas");

                    // 1.75 dp stroke, inset by half its width so the ring is not clipped.
                    float winner = scope.C((float) (14.0 / 8));
                    // For a stroke width w, the size is w smaller in each dimension and half = w /
                    // 2 is used for both corner values.
                    float half = winner / 2.0f;

                    long Size = Z1.A_2.E(
                            f0.f_2.e(scope.f()) - winner,
                            f0.f_2.b(scope.f()) - winner
                    );
                    long CornerRadius = Y4.i5_2.d(half, half);
                    i0.h_2 ringStroke = new i0.h_2(winner, 0.0f, 0, 0, 30);
                    long color2 = this.color;
                    scope.j0(color2, 0.0f, 360.0f, CornerRadius, Size,
                            1.0f, ringStroke,
                            null, 3
                    );

                    // The progress arc starts at the top.
                    Float progress = (Float) this.value;
                    if (progress != null) {
                        g0.s_2 progressColor = (g0.s_2) this.state;

                        // When no progress color is given, the arc uses this.color, the same color
                        // as the ring.
                        long indicatorColor = progressColor != null ? progressColor.a : color2;
                        float fullTurn = (float) 360;
                        // The value returned for progress with bounds 0 and 1 is scaled by 360
                        // into a sweep in degrees, so a returned 0.5 sweeps 180 degrees from the
                        // -90 start.
                        float progressFromFloat = i2.f_2.s(progress, 0.0f, 1.0f) * fullTurn;
                        scope.j0(indicatorColor, -90.0f,
                                progressFromFloat, Y4.i5_2.d(half, half), Size,
                                1.0f, new i0.h_2(winner, 0.0f, 1, 0, 26),
                                null, 3
                        );
                    }
                    return t5.z_2.a;
                }
            }
            return t5.z_2.a;
        }
    }
}
