// Stand-in for androidx.compose.ui.text.AnnotatedString (renamed): a = text; (mask, text, spans) constructor.
// Styles are kept by nobody (no drawing); the text is what the node tree records.
package G0;

public class f_2 implements CharSequence {
    public java.lang.String a;
    public f_2() { a = ""; }
    public f_2(int p0, java.lang.Object p1, java.lang.Object p2) { a = p1 == null ? "" : p1.toString(); }
    public f_2(java.lang.String text) { a = text == null ? "" : text; }
    public f_2 subSequence(int p0, int p1) { return new f_2(a.substring(p0, p1)); }
    @Override public int length() { return a.length(); }
    @Override public char charAt(int i) { return a.charAt(i); }
    @Override public java.lang.String toString() { return a; }
    @Override public boolean equals(java.lang.Object o) { return o instanceof f_2 && ((f_2) o).a.equals(a); }
    @Override public int hashCode() { return a.hashCode(); }
}
