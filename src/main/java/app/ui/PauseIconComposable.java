/*
 * Draws K.s2_2.a in the tint, with 18 as its size argument, while playing is true; otherwise it
 * draws a pause icon described by the cd_pause string. The pause vector is built on first use and
 * stored in R3.u0.b, so later calls and other instances reuse it.
 */
package app.ui;

import dev.dalmedor.app.R;

public final class PauseIconComposable implements I5.e_2 {
    public final boolean playing;
    public final long tint;

    public PauseIconComposable(boolean playing, long tint) {
        this.playing = playing;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else if (this.playing) {
            composer.Q(-936645442);
            K.s2_2.a(androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 18), this.tint, 2, 0L, 0, composer, 390, 24);
            composer.p(false);
        } else {
            composer.Q(-936533284);
            l0.f_2 pauseIcon = R3.u0.b;
            // Null means the icon has not been built yet; after this branch the static field holds
            // it.
            if (pauseIcon == null) {
                l0.e_2 imageVectorBuilder = new l0.e_2("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = l0.H.a;
                app.graphics.T_2 solidBrush = new app.graphics.T_2(g0.s_2.b);
                l0.g_2 pathBuilder = new l0.g_2();
                // Two closed subpaths on a 24 by 24 viewport form the two bars, starting at (6,
                // 19) and at (14, 5).
                pathBuilder.h(6.0f, 19.0f);
                pathBuilder.e(4.0f);
                pathBuilder.f(10.0f, 5.0f);
                pathBuilder.f(6.0f, 5.0f);
                pathBuilder.m(14.0f);
                pathBuilder.a();
                pathBuilder.h(14.0f, 5.0f);
                pathBuilder.m(14.0f);
                pathBuilder.e(4.0f);
                pathBuilder.f(18.0f, 5.0f);
                pathBuilder.e(-4.0f);
                pathBuilder.a();
                l0.e_2.a(imageVectorBuilder, pathBuilder.a, "", solidBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                pauseIcon = imageVectorBuilder.b();
                R3.u0.b = pauseIcon;
            }
            K.O0_2.b(pauseIcon, q6.b_2.K(R.string.cd_pause, composer), null, this.tint, composer, 0, 4);
            composer.p(false);
        }
        return t5.z_2.a;
    }
}
