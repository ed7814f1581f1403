/*
 * Paints two gradient fills into the i0.d_2 scope, the first built from color and the second from
 * IntroScreenKt.Muted. Because of this order, the second is drawn over the first.
 */
package app.ui;

public final class GradientBackgroundDrawer implements I5.c_2 {
  public final long color;

  public GradientBackgroundDrawer(long color) {
            this.color = color;
        }

  // Fills the area twice, each time with a two-stop gradient that fades to transparent.
  @Override public final Object invoke(Object scopeObj) {
            i0.d_2 scope = (i0.d_2) scopeObj;
            // Each stop array holds a stop at 0 with a tinted colour and a stop at 1 with
            // g0.s_2.f.
            t5.j_2[] edgeStops = new t5.j_2[2];
            t5.j_2[] glowStops = new t5.j_2[2];
            Float start = 0.0F;
            long glowColor = g0.s_2.b(0.26F, color);
            g0.s_2 glowStart = new g0.s_2(glowColor);
            glowStops[0] = new t5.j_2(start, glowStart);
            Float end = 1.0F;
            long transparent = g0.s_2.f;
            g0.s_2 glowEnd = new g0.s_2(transparent);
            glowStops[1] = new t5.j_2(end, glowEnd);
            // The first fill takes 0.5 and 0.32 of the values read through f0.f_2.e and f0.f_2.b
            // from scope.f(), plus 0.62 of f0.f_2.c.
            i0.d_2.m(scope,
                  X4.a_2.t(glowStops, Y4.i5_2.d(f0.f_2.e(scope.f()) * 0.5F, f0.f_2.b(scope.f()) * 0.32F),
                        f0.f_2.c(scope.f()) * 0.62F),
                  0L, 0L, 0.0F, null, 126);
            long edgeColor = g0.s_2.b(0.1F, IntroScreenKt.Muted);
            g0.s_2 edgeStart = new g0.s_2(edgeColor);
            edgeStops[0] = new t5.j_2(start, edgeStart);
            Float edgeEndPosition = 1.0F;
            g0.s_2 edgeEnd = new g0.s_2(transparent);
            edgeStops[1] = new t5.j_2(edgeEndPosition, edgeEnd);
            // The second fill uses the f0.f_2.e and f0.f_2.b values at full scale, with f0.f_2.e
            // as its last value.
            i0.d_2.m(scope, X4.a_2.t(edgeStops, Y4.i5_2.d(f0.f_2.e(scope.f()), f0.f_2.b(scope.f())), f0.f_2.e(scope.f())),
                  0L, 0L, 0.0F, null, 126);
            return t5.z_2.a;
        }
}
