package app.ui;

/** Content of the intro toggle button: its on or off label. */
public final class FlagContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final boolean checked;

    public FlagContent(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        N.Emit.text(composer, this.checked ? "On" : "Off", Z.n_2.a);
        return kotlin.Unit.INSTANCE;
    }
}
