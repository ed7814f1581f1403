// Stand-in for androidx.compose.ui.unit.Density (renamed): density and fontScale; scale() = density.
package units;

public class Density {
    public final float density;
    public final float fontScale;
    public Density() { this(1f, 1f, null); }
    public Density(float p0, float p1, fontscale.FontScaleEntry p2) { this.density = p0; this.fontScale = p1; }
    public float scale() { return density; }
    public float c() { return density; }
    public float a() { return density; }
    /** Int.toDp(): pixels to dp. */
    public float toDp(int px) { return px / density; }
}
