/*
 * Fills one of two builder types from the fields that kind selects: e() sets either a
 * LinkClickHandler or a p5.a_2 on a U3.c_2, and h() sets colour and number fields on a g5.e_2.
 * Kind 0 reads a K.g0_2 from source and a N.b0_2 from data, while every other kind expects a
 * t4.c_2 source and a Q3.l_2 data.
 */
package app.ui;

public final class ChartConfigurator extends f5.a_2 {
    public final int kind;
    public final Object source;
    public final Object data;

    public ChartConfigurator(int classId, Object source, Object data) {
        this.kind = classId;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void e(U3.c_2 builder) {
        // If kind does not match the stored source and data types, the cast throws
        // ClassCastException when the method runs, not when the object is constructed.
        switch (kind) {
            case 0:
                builder.d = new LinkClickHandler(this, (N.b0_2) this.data);
                return;
            default:
                builder.c = new p5.a_2((t4.c_2) this.source, (Q3.l_2) this.data);
                return;
        }
    }

    @Override
    public final void h(g5.e_2 builder) {
        switch (kind) {
            case 0:
                K.g0_2 colorScheme = (K.g0_2) this.source;
                builder.a = app.graphics.J_2.E(colorScheme.a);
                builder.d = app.graphics.J_2.E(colorScheme.f);
                builder.f = app.graphics.J_2.E(colorScheme.q);
                builder.g = app.graphics.J_2.E(colorScheme.r);
                builder.h = app.graphics.J_2.E(colorScheme.r);
                builder.j = 0;
                builder.k = new float[]{1.65f, 1.4f, 1.2f, 1.1f, 1.0f, 1.0f};
                return;
            default:
                Q3.l_2 theme = (Q3.l_2) this.data;
                builder.f = -5654586;
                builder.g = theme.b;
                return;
        }
    }
}
