/*
 * The app's palette under the name AppTheme2, ModelPickerKt, PhaseIndicator and the voice screens
 * read it by: the same 29 colours as MiriColors (its constructor order), with the role names these
 * callers use. AppColors extends this class, so the one palette object the theme provides passes
 * under MiriColors, ThemeColors and AppColors alike, and under app.material.ColorScheme (between
 * this class and MiriColors), the name the settings sheets read it by.
 */
package app.ui;

public class ThemeColors extends app.material.ColorScheme {
    /** Number of colours in a palette. */
    public static final int count = 29;
    /** 1: the screen background, which AppTheme2.getPrimaryColor returns. */
    public final long primary;
    /** 3: content of a disabled button (2, its fill, is MiriColors.disabledFill). */
    public final long disabledContent;
    /** 4: divider lines. */
    public final long divider;
    /** 5: primary text. */
    public final long primaryText;
    /** 6: muted text. */
    public final long mutedText;
    public final long textMuted;
    /** 7: inactive badges. */
    public final long inactiveBadge;
    /** 8: secondary text. */
    public final long secondaryText;
    /** 10: border of a focused or pressed field (9, the border at rest, is MiriColors.border). */
    public final long focusedBorder;
    /** 12: card and muted surface background. */
    public final long cardBackground;
    public final long surfaceMuted;
    /** 15: header content. */
    public final long headerContent;
    /** 17: the brand accent. */
    public final long accent;
    /** 18 and 19: fill and content of an enabled button. */
    public final long buttonFill;
    public final long buttonContent;
    /** 23: the accent of an active (working) voice state. */
    public final long activeAccent;
    /** 28: the accent's variant on the voice stage. */
    public final long accentVariant;

    public ThemeColors(long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18,
            long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27,
            long c28, long c29) {
        super(c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20,
                c21, c22, c23, c24, c25, c26, c27, c28, c29);
        this.primary = c1;
        this.disabledContent = c3;
        this.divider = c4;
        this.primaryText = c5;
        this.mutedText = c6;
        this.textMuted = c6;
        this.inactiveBadge = c7;
        this.secondaryText = c8;
        this.focusedBorder = c10;
        this.cardBackground = c12;
        this.surfaceMuted = c12;
        this.headerContent = c15;
        this.accent = c17;
        this.buttonFill = c18;
        this.buttonContent = c19;
        this.activeAccent = c23;
        this.accentVariant = c28;
    }
}
