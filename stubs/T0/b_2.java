// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory (renamed):
// a(fontScale) = forScale; no non-linear table here, so callers fall back to the linear converter.
package T0;

public class b_2 {
    public b_2() {}
    public static S0.l_2 a(float fontScale) { return null; }
}
