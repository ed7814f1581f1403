// Stand-in for org.commonmark.node.Code (renamed).
package z6;

public class d_2 extends t_2 {
    public String f; // literal

    @Override
    public void a(A_2 visitor) {
        visitor.m(this);
    }
}
