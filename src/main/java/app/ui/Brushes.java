package app.ui;

/** Brushes of the setup screens: the accent circle behind the account icon. */
public final class Brushes {
    public static final g0.T_2 accentBrush = new g0.T_2(PermissionScreensKt.borderColor);

    private Brushes() {
    }
}
