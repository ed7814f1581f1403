/*
 * The app's own colour palette beside the Material colour scheme: 29 packed colours, given in one
 * fixed order by AppTheme.darkPalette and AppTheme.lightPalette and provided to screens through the
 * palette composition local. Screens read a colour by its role; the R8-named readers (b, c, d, f,
 * h, i, j, l_3, r, s, as ModelSheetKt reads them) are the same values under their position letter
 * (a = 1st argument, b = 2nd, ...), so both kinds of reader see one palette. It extends
 * ThemeColors (and so MiriColors), the same palette under the names other screens read it by.
 */
package app.ui;

public final class AppColors extends ThemeColors {
    /** 1: screen background. */
    public final long background;
    /** 2: fill of a disabled button. */
    public final long b;
    /** 3: ink of a disabled button; also disabled content elsewhere. */
    public final long c;
    public final long disabledContent;
    /** 4: thin divider lines. */
    public final long d;
    public final long divider;
    /** 5: primary text. */
    public final long primaryText;
    /** 6: muted text (ModelSheetKt.mutedColor). */
    public final long f;
    public final long mutedText;
    /** 7: inactive icons. */
    public final long iconInactive;
    /** 8: secondary text and icon tint. */
    public final long h;
    public final long secondaryText;
    public final long iconTint;
    /** 9 and 10: border at rest and border when pressed or focused. */
    public final long i;
    public final long j;
    /** 11: background behind small icons. */
    public final long iconBackground;
    /** 12: card background. */
    public final long l_3;
    public final long cardBackground;
    /** 13: header bar background. */
    public final long headerBackground;
    /** 14: container of a selected item. */
    public final long selectedContainer;
    /** 15: header bar content. */
    public final long headerContent;
    /** 16: text on cards. */
    public final long cardText;
    /** 17: the brand accent, used for highlights and accent buttons. */
    public final long accent;
    public final long highlight;
    /** 18: fill of an enabled button. */
    public final long r;
    /** 19: ink on the enabled button fill and on the accent. */
    public final long s;
    public final long onAccent;
    /** 20 to 22: file-kind accents (audio, image, document). */
    public final long audioAccent;
    public final long imageAccent;
    public final long documentAccent;
    /** 23: something in progress; also the muted accent of badges. */
    public final long working;
    public final long mutedAccent;
    /** 24: free quota left. */
    public final long quotaFree;
    /** 25: warnings. */
    public final long warning;
    /** 26: errors. */
    public final long error;
    /** 27 and 28: the voice stage background and its highlight. */
    public final long voiceStage;
    public final long voiceHighlight;
    /** 29: code and link text. */
    public final long codeText;

    public AppColors(long background, long disabledFill, long disabledInk, long divider, long primaryText,
            long mutedText, long iconInactive, long secondaryText, long border, long focusedBorder,
            long iconBackground, long cardBackground, long headerBackground, long selectedContainer,
            long headerContent, long cardText, long accent, long buttonFill, long onAccent, long audioAccent,
            long imageAccent, long documentAccent, long working, long quotaFree, long warning, long error,
            long voiceStage, long voiceHighlight, long codeText) {
        // The same 29 colours, in the same order, as ThemeColors and MiriColors.
        super(background, disabledFill, disabledInk, divider, primaryText, mutedText, iconInactive, secondaryText,
                border, focusedBorder, iconBackground, cardBackground, headerBackground, selectedContainer,
                headerContent, cardText, accent, buttonFill, onAccent, audioAccent, imageAccent, documentAccent,
                working, quotaFree, warning, error, voiceStage, voiceHighlight, codeText);
        this.background = background;
        this.b = disabledFill;
        this.c = disabledInk;
        this.disabledContent = disabledInk;
        this.d = divider;
        this.divider = divider;
        this.primaryText = primaryText;
        this.f = mutedText;
        this.mutedText = mutedText;
        this.iconInactive = iconInactive;
        this.h = secondaryText;
        this.secondaryText = secondaryText;
        this.iconTint = secondaryText;
        this.i = border;
        this.j = focusedBorder;
        this.iconBackground = iconBackground;
        this.l_3 = cardBackground;
        this.cardBackground = cardBackground;
        this.headerBackground = headerBackground;
        this.selectedContainer = selectedContainer;
        this.headerContent = headerContent;
        this.cardText = cardText;
        this.accent = accent;
        this.highlight = accent;
        this.r = buttonFill;
        this.s = onAccent;
        this.onAccent = onAccent;
        this.audioAccent = audioAccent;
        this.imageAccent = imageAccent;
        this.documentAccent = documentAccent;
        this.working = working;
        this.mutedAccent = working;
        this.quotaFree = quotaFree;
        this.warning = warning;
        this.error = error;
        this.voiceStage = voiceStage;
        this.voiceHighlight = voiceHighlight;
        this.codeText = codeText;
    }
}
