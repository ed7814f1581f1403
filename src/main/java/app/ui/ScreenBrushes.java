package app.ui;

/** Brushes of PermissionsScreenKt: the accent fill behind the hint icon. */
public final class ScreenBrushes {
    public static final g0.T_2 gradientBrush = new g0.T_2(PermissionsScreenKt.highlightColor);

    private ScreenBrushes() {
    }
}
