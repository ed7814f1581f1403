package app.results;

import java.util.ArrayList;

/** Small app icons of the plan lists: a filled dot (a plan feature that is not yet included). */
public final class ResultIcons {
    private static l0.f_2 dot;

    private ResultIcons() {
    }

    /** A filled circle of radius 4 in the middle of a 24-unit box, built once. */
    public static l0.f_2 dotIcon() {
        if (dot == null) {
            l0.e_2 builder = new l0.e_2("Filled.Dot", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            app.graphics.T_2 brush = new app.graphics.T_2(g0.s_2.b);
            ArrayList path = new ArrayList(8);
            path.add(new l0.o_2(8.0F, 12.0F));
            path.add(new l0.v_2(8.0F, 0.0F));
            path.add(new l0.v_2(-8.0F, 0.0F));
            path.add(l0.k_2.c);
            l0.e_2.a(builder, path, "", brush, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
            dot = builder.b();
        }
        return dot;
    }
}
