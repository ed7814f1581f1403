// Stand-in for androidx.compose.ui.unit.DensityWithConverter (renamed): density, fontScale, converter.
package S0;

public class d_2 {
    public final float a;
    public final float b;
    public final java.lang.Object c;
    public d_2(float density, float fontScale, java.lang.Object converter) { a = density; b = fontScale; c = converter; }
}
