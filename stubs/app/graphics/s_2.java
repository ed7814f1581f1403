// Stand-in for androidx.compose.ui.graphics.Color.Companion (renamed): b = Black as a packed color value.
package app.graphics;

public class s_2 {
    public static long b = 0xFF000000L << 32;
    public s_2() {}
}
