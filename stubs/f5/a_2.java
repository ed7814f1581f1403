// Stand-in for Markwon's AbstractMarkwonPlugin (renamed): configuration and theme hooks, and
// beforeSetText (c) / afterSetText (a) around TextView.setText.
package f5;

public abstract class a_2 {
    /** configureConfiguration */
    public void e(U3.c_2 builder) {
    }

    /** configureTheme */
    public void h(g5.e_2 builder) {
    }

    /** beforeSetText */
    public void c(android.widget.TextView textView, android.text.Spanned markdown) {
    }

    /** afterSetText */
    public void a(android.widget.TextView textView) {
    }
}
