// Stand-in for a Compose type (renamed): LinearFontScaleConverter, a FontScaleConverter.
package units;

public class LinearFontScale extends fontscale.FontScaleEntry {
    public final float fontScale;
    public LinearFontScale() { this(1f); }
    public LinearFontScale(float p0) { this.fontScale = p0; }
}
