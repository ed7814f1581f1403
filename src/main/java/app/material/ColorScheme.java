// The app's palette (app.ui.MiriColors) under the name the settings sheets read it by (through
// LocalContentColorKey.local): ThemeColors, and so the AppColors the theme provides, extends it. The roles read
// here are set from the palette's positions: 5 primary text (onSurface), 6 muted text, 17 accent, 19 ink on it.
package app.material;

public class ColorScheme extends app.ui.MiriColors {
    public long accent;
    public java.lang.Object accentColor;
    public java.lang.Object alertContainer;
    public long labelColor;
    public long mutedColor;
    public long mutedText;
    public java.lang.Object noticeContainer;
    public long onAccent;
    public java.lang.Object onAlertContainer;
    public java.lang.Object onNoticeContainer;
    public long onSurface;
    public java.lang.Object outline;
    public long rowTextColor;
    public java.lang.Object subtitleColor;
    public java.lang.Object titleColor;
    public ColorScheme(long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10,
            long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21,
            long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29) {
        super(c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22,
                c23, c24, c25, c26, c27, c28, c29);
        onSurface = c5;
        mutedText = c6;
        accent = c17;
        onAccent = c19;
        // The container roles the plan cards read, from the palette: the border as outline, the
        // full and warning quota colours as alert and notice containers with inverse ink on them.
        outline = border;
        alertContainer = quotaFull;
        onAlertContainer = inverseInk;
        noticeContainer = quotaWarn;
        onNoticeContainer = inverseInk;
    }
}
