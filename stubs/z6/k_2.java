// Stand-in for org.commonmark.node.Heading (renamed).
package z6;

public class k_2 extends a_2 {
    public int f; // level

    @Override
    public void a(A_2 visitor) {
        visitor.w(this);
    }
}
