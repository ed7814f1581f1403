package app.ui;

/**
 * A composable body whose content was cut out of the given files with its strings: called with (composer, changed)
 * or, as a slot content, with (scope, composer, changed), it keeps its group at its key and emits nothing.
 */
public abstract class EmptyComposableBody implements I5.e_2, I5.f_2 {
    /** The group key this body opens. */
    private final int key;

    protected EmptyComposableBody(int key) {
        this.key = key;
    }

    private Object body(Object composer) {
        N.p_2 c = (N.p_2) composer;
        c.Q(this.key);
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
