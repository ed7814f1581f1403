package app.ui;

/**
 * Content of the long-text dialog's toggle button (ScreenContent kind 2): "Show less" while the
 * shared flag is set (the whole text shows), "Show more" while it is clear.
 */
public final class ToggleContent implements I5.f_2 {
    public final N.b0_2 expanded;
    public final int kind;

    public ToggleContent(N.b0_2 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            String label = ((Boolean) this.expanded.getValue()).booleanValue() ? "Show less" : "Show more";
            K.e4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return t5.z_2.a;
    }
}
