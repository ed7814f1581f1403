package app.ui;

/**
 * One titled section of the setup screens: an optional title (default bit 1 leaves it out), then
 * the content column on a rounded surface.
 */
public final class Sections {
    private Sections() {
    }

    public static void section(String title, V.b_2 content, N.p_2 composer, int changed, int defaults) {
        composer.S(-1190000);
        String shown = (defaults & 1) != 0 ? null : title;
        if (shown != null) {
            TextRows.title(shown, composer);
        }
        K.W3_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), y.e_2.a(20),
                ((K.f0_2) composer.k(K.h0_2.a)).p, 0L, 0.0F, 0.0F, null,
                new SurfaceColumn(content), composer, 12582912, 120);
        N.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (J5.e_2) (c, f) -> {
                section(title, content, (N.p_2) c, N.d_2.X(changed | 1), defaults);
                return u5.z_2.a;
            };
        }
    }

    /** Runs a column-scoped content in the surface. */
    static final class SurfaceColumn implements J5.e_2 {
        final V.b_2 content;

        SurfaceColumn(V.b_2 content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            this.content.invoke(s.x_2.a, composer, 6);
            return u5.z_2.a;
        }
    }
}
