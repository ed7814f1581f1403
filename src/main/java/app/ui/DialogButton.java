package app.ui;

/**
 * Button of the composer's dialogs: kind 0 opens the announcement, kind 1 is the upgrade prompt's
 * "see plans", kind 2 its dismiss. The label comes with the kind.
 */
public final class DialogButton implements I5.e_2 {
    public final J5.a_2 onClick;
    public final int kind;

    public DialogButton(J5.a_2 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        String label = kind == 0 ? "Open" : kind == 1 ? "See plans" : "Not now";
        K.Z0_2.k(onClick, null, null, null, null, null, null, null, null,
                new V.b_2(kind, new TextBlock(label), false), composer, 0, 510);
        return u5.z_2.a;
    }

    /** The label inside the button. */
    static final class TextBlock implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
        final String text;

        TextBlock(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            K.e4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (N.p_2) composer, 0, 0, 131070);
            return u5.z_2.a;
        }
    }
}
