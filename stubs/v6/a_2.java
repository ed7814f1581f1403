// Stand-in for commonmark-ext-gfm-strikethrough StrikethroughDelimiterProcessor (renamed); a = the
// tilde mode it was made with. The extension is not served.
package v6;

public class a_2 {
    public final int a;

    public a_2(int mode) {
        this.a = mode;
    }
}
