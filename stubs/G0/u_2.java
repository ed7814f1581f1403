// Stand-in for androidx.compose.ui.text.ParagraphStyle (renamed): c = lineHeight (packed TextUnit).
package G0;

public class u_2 {
    public long c;
    public u_2() {}
}
