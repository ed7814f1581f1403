// Stand-in for org.commonmark.parser.block.BlockParser (renamed). The real parser already parsed
// inline content when the tree was converted, so g (parseInlines) has nothing left to do.
package B6;

public class a_2 {
    public z6.t_2 b; // the block this parser built

    public a_2(z6.t_2 block) {
        this.b = block;
    }

    /** parseInlines(inlineParser) */
    public void g(w6.k_2 inlineParser) {
    }
}
