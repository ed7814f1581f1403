// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder (renamed): a = the text so far,
// b = append(text or AnnotatedString), d = pushStyle (returns its index), c = pop(index), e = toAnnotatedString.
package G0;

public class c_2 {
    public java.lang.StringBuilder a = new java.lang.StringBuilder();
    private int styles;
    public c_2() {}
    public void b(java.lang.Object p0) { if (p0 != null) a.append(p0.toString()); }
    public void c(int p0) { styles = Math.max(0, Math.min(styles, p0)); }
    public int d(java.lang.Object p0) { return styles++; }
    public G0.f_2 e() { return new G0.f_2(a.toString()); }
}
