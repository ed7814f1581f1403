package app.ui;

/** The intro's small avatar: a round badge in the primary colour, drawn at the given modifier's size. */
public abstract class IntroAvatar {

    public static final void Avatar(Z.q_2 modifier, Object state, boolean animate, boolean large, N.p_2 composer, int changed, int defaults) {
        composer.S(-1979432112);
        int dirty = (changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            long color = ((K.g0_2) composer.k(K.i0_2.a)).a;
            // One filled circle in the primary colour, as large as the canvas allows.
            Y4.i5_2.a(modifier, (I5.c_2) drawScope -> {
                if (drawScope instanceof app.draw.DrawScope) {
                    app.draw.DrawScope.drawCircle((app.draw.DrawScope) drawScope, new g0.s_2(color), 0.0F, null, null, 126);
                }
                return kotlin.Unit.INSTANCE;
            }, composer, dirty & 0xe);
        }
        N.r0_2 scope = composer.r();
        if (scope != null) {
            final Z.q_2 m = modifier; final Object s = state; final boolean a = animate, l = large;
            scope.d = (I5.e_2) (c, d) -> { Avatar(m, s, a, l, (N.p_2) c, N.d_2.X(changed | 1), defaults); return kotlin.Unit.INSTANCE; };
        }
    }
}
