package app.ui;

/** Button label bodies by kind; 0 is the text given, as the label of a step's button. */
public final class ArrowType implements I5.f_2 {
    public final String text;
    public final int kind;

    public ArrowType(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            K.f4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return t5.z_2.a;
    }
}
