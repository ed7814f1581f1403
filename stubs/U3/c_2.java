// Stand-in for Markwon's MarkwonConfiguration.Builder (renamed; R8 merged other classes into this
// name: their members belong beside these).
package U3;

public class c_2 {
    public p5.a_2 c; // image loader
    public f5.b_2 d; // link resolver
    /** The browser frame holder merged into this name: n = its WebView (held untyped). */
    public Object n;
}
