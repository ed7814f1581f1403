package app.ui;

/**
 * The composable bodies ComposableHolder2 hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class ComposableHolder2Bodies implements I5.e_2, I5.f_2 {
    public static final ComposableHolder2Bodies lambda1Body = new ComposableHolder2Bodies(0);
    /** Which body this is. */
    public final int kind;

    public ComposableHolder2Bodies(int kind) {
        this.kind = kind;
    }

    private Object body(Object composer) {
        N.p_2 c = (N.p_2) composer;
        c.Q(-1357300000 + this.kind);
        c.p(false);
        return t5.z_2.a;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return body(composer);
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        return body(composer);
    }
}
