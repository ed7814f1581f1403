package app.ui;

/** The chat rows' own colours, read through ThemeLocals.palette: the tint of a row's leading icon. */
public final class Palette {
    public final long iconTint;

    public Palette(long iconTint) {
        this.iconTint = iconTint;
    }
}
