// Surface content of ColoredLabel: the label text in the given content color.
package app.ui;

public final class ColoredLabelContent implements I5.e_2 {
    private final String text;
    private final long color;
    private final int kind;

    public ColoredLabelContent(String text, long color, int kind) {
        this.text = text;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.x()) {
            c.K();
        } else {
            K.f4_2.b(text, androidx.compose.foundation.layout.a_2.n(Z.n_2.a, 10, 4, 10, 4), color, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((K.n4) c.k(K.o4_2.a)).m, c, 48, 0, 65528);
        }
        return t5.z_2.a;
    }
}
