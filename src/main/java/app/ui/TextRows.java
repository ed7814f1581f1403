package app.ui;

/** Small text and button helpers the setup screen content blocks share. */
final class TextRows {
    private TextRows() {
    }

    static void title(String text, N.p_2 composer) {
        K.e4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((K.m4_2) composer.k(K.n4_2.a)).i, composer, 0, 0, 65534);
    }

    static void body(String text, N.p_2 composer) {
        if (text == null) {
            return;
        }
        K.e4_2.b(text, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, ((K.m4_2) composer.k(K.n4_2.a)).l, composer, 0, 0, 65530);
    }

    static void icon(l0.f_2 imageVector, N.p_2 composer) {
        if (imageVector != null) {
            K.O0_2.b(imageVector, null, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 24),
                    ((K.f0_2) composer.k(K.h0_2.a)).a, composer, 48, 0);
        }
    }

    static V.b_2 label(int key, String text) {
        return new V.b_2(key, new LabelBody(text), true);
    }

    /** A button or section body that is one text. */
    static final class LabelBody implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, J5.e_2 {
        final String text;

        LabelBody(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            K.e4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (N.p_2) composer, 0, 0, 131070);
            return u5.z_2.a;
        }
    }
}
