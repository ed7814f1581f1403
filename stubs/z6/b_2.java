// Stand-in for org.commonmark.node.BlockQuote (renamed).
package z6;

public class b_2 extends a_2 {

    @Override
    public void a(A_2 visitor) {
        visitor.n(this);
    }
}
