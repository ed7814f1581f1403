package app.ui;

/**
 * Palette of the landing sphere (SphereScreen.lightColors / darkColors): glow colours and size, the
 * sphere's border, the dot gradient from startColor to endColor with the alpha of the farthest dot,
 * the connect button's container, content and shadow colours, the status dot, captions and divider.
 */
public final class SphereColors {
    public final long glowStartColor;
    public final long glowEndColor;
    public final long glowSize;
    public final long borderColor;
    public final long startColor;
    public final long endColor;
    public final float minAlpha;
    public final long buttonContainerColor;
    public final long buttonContentColor;
    public final long buttonBorderColor;
    public final long indicatorColor;
    public final long captionColor;
    public final long dividerColor;

    public SphereColors(long glowStartColor, long glowEndColor, long glowSize, long borderColor, long startColor, long endColor, float minAlpha,
            long buttonContainerColor, long buttonContentColor, long buttonBorderColor, long indicatorColor, long captionColor, long dividerColor) {
        this.glowStartColor = glowStartColor;
        this.glowEndColor = glowEndColor;
        this.glowSize = glowSize;
        this.borderColor = borderColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.minAlpha = minAlpha;
        this.buttonContainerColor = buttonContainerColor;
        this.buttonContentColor = buttonContentColor;
        this.buttonBorderColor = buttonBorderColor;
        this.indicatorColor = indicatorColor;
        this.captionColor = captionColor;
        this.dividerColor = dividerColor;
    }
}
