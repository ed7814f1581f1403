// Stand-in for org.commonmark.node.Document (renamed).
package z6;

public class g_2 extends a_2 {

    @Override
    public void a(A_2 visitor) {
        visitor.k(this);
    }
}
