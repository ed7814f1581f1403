// Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter (renamed).
package S0;

public class l_2 {
    public final float a;
    public l_2(float fontScale) { a = fontScale; }
}
