// Stand-in for org.commonmark.node.Paragraph (renamed).
package z6;

public class v_2 extends a_2 {

    @Override
    public void a(A_2 visitor) {
        visitor.u(this);
    }
}
