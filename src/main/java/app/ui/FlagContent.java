package app.ui;

/**
 * Content of a button or section that carries one flag. Kind 2 is the welcome's sign-in button
 * (IntroScreenKt.ToggleButton, checked while the sign-in runs): a spinner while it runs, else its
 * "Sign in with Google" label (ButtonContent kind 2). Other kinds show the flag's on or off label.
 */
public final class FlagContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final boolean checked;

    public FlagContent(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 2) {
            if (this.checked) {
                K.s2_2.a(null, 0L, 0.0F, 0L, 0, (N.p_2) composer, 0, 31);
            } else {
                ButtonContent.variant2.invoke(scope, composer, changed);
            }
            return kotlin.Unit.INSTANCE;
        }
        N.Emit.text(composer, this.checked ? "On" : "Off", Z.n_2.a);
        return kotlin.Unit.INSTANCE;
    }
}
