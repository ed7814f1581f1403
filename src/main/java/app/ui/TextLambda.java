// Surface content that shows one text (the section header's label).
package app.ui;

public final class TextLambda implements I5.e_2 {
    private final String text;
    private final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.x()) {
            c.K();
        } else {
            K.f4_2.b(text, androidx.compose.foundation.layout.a_2.n(Z.n_2.a, 12, 6, 12, 6), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((K.n4) c.k(K.o4_2.a)).k, c, 48, 0, 65532);
        }
        return t5.z_2.a;
    }
}
