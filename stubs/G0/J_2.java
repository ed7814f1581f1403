// Stand-in for androidx.compose.ui.text.TextLayoutResult (renamed): c = size (packed IntSize, width in the high 32 bits).
package G0;

public class J_2 {
    public final long c;
    public J_2(long size) { this.c = size; }
}
