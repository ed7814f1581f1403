package app.ui;

/** Content of an intro hint card: its text, tappable. */
public final class HintContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final I5.a_2 onClick;
    public final int kind;

    public HintContent(String text, I5.a_2 onClick, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.Emit.button(composer, "HintCard", this.onClick, Z.n_2.a, true,
                new V.b_2(0, (kotlin.jvm.functions.Function2) (c, f) -> { N.Emit.text(c, this.text, Z.n_2.a); return kotlin.Unit.INSTANCE; }, true), null);
        return kotlin.Unit.INSTANCE;
    }
}
