package app.ui;

/** Hint lines of the settings screens. */
public abstract class Hints {

    /** A hint: the label in the muted text colour. ComposableWrapper kind 1 is its restart block. */
    public static final void hint(int changed, N.p_2 composer, String label, boolean animate) {
        composer.S(-1408325120);
        K.f4_2.b(label, null, ((K.g0_2) composer.k(K.i0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableWrapper(label, changed, animate);
        }
    }
}
