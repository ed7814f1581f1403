// Stand-in for androidx.compose.material3.TextKt (renamed): b = Text(text, modifier, color, fontSize, fontStyle,
// fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
// minLines, onTextLayout, style, composer, changed, changed1, default). Records a Text node.
package K;

public class e4_2 {
    public e4_2() {}

    public static void b(java.lang.Object text, java.lang.Object modifier, long color, long fontSize, java.lang.Object fontStyle,
            java.lang.Object fontWeight, java.lang.Object fontFamily, long letterSpacing, java.lang.Object textDecoration,
            java.lang.Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.lang.Object onTextLayout, java.lang.Object style, N.p_2 composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void Text(java.lang.Object text, java.lang.Object modifier, long color, long fontSize, java.lang.Object fontStyle,
            java.lang.Object fontWeight, java.lang.Object fontFamily, long letterSpacing, java.lang.Object textDecoration,
            java.lang.Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.lang.Object onTextLayout, java.lang.Object style, N.p_2 composer, int changed, int changed1, int defaults) {
        N.Emit.text(composer, text, modifier);
    }
    /** Text(annotatedString, modifier, ..., inlineContent, onTextLayout, style) */
    public static void c(G0.f_2 p0, Z.q_2 p1, long p2, long p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, java.lang.Object p8, java.lang.Object p9, long p10, int p11, boolean p12, int p13, int p14, java.lang.Object p15, java.lang.Object p16, G0.M_2 p17, N.p_2 p18, int p19, int p20, int p21) { N.Emit.text(p18, p0, p1); }
}
