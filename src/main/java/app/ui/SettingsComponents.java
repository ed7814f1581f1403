package app.ui;

/** Small items of the settings screens. */
public abstract class SettingsComponents {

    /** An item that is one line of text. ComposableWrapper kind 0 is its restart block. */
    public static final void TextItem(int changed, N.p_2 composer, String label, boolean animate) {
        composer.S(-1408325121);
        K.f4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        N.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableWrapper(animate, label, changed, 0);
        }
    }
}
