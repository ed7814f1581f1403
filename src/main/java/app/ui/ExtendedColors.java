package app.ui;

/**
 * The theme's extra roles beside the Material scheme: accent and its content, outlines and the
 * muted (voice muted) fill and ink. Built from the app palette.
 */
public final class ExtendedColors {
    public final long accent;
    public final long onAccent;
    public final long outline;
    public final long mutedFill;
    public final long mutedInk;

    public ExtendedColors(long accent, long onAccent, long outline, long mutedFill, long mutedInk) {
        this.accent = accent;
        this.onAccent = onAccent;
        this.outline = outline;
        this.mutedFill = mutedFill;
        this.mutedInk = mutedInk;
    }

    /** The extended roles of one palette. */
    public static ExtendedColors of(ThemeColors palette) {
        return new ExtendedColors(palette.accent, palette.buttonContent, palette.border, palette.disabledFill, palette.mutedInk);
    }
}
