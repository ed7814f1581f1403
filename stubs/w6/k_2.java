// Stand-in for commonmark's InlineParserImpl (renamed); holds its context only, the real parser
// does the inline parsing.
package w6;

public class k_2 {
    public final i2.l_2 a;

    public k_2(i2.l_2 context) {
        this.a = context;
    }
}
