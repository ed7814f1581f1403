// Stand-in for Coil's AsyncImage composables under the second renaming map; hands on to o2.x_2.
package p2;

public final class x_2 {
    private x_2() {}

    public static final w_2 a = w_2.DEFAULT;

    public static o2.f_2 g(Object local, N.p_2 composer) { return new o2.f_2(o2.x_2.g(local, composer)); }

    public static void a(p_2 state, String contentDescription, Object modifier, Object transform, Object onState,
                         Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality,
                         boolean clipToBounds, N.p_2 composer, int changed, int changed1) {
        o2.x_2.a(state, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
                filterQuality, clipToBounds, composer, changed, changed1);
    }

    public static void b(Object model, String contentDescription, Object modifier, Object contentScale,
                         N.p_2 composer, int changed) {
        o2.x_2.b(model, contentDescription, modifier, contentScale, composer, changed);
    }
}
