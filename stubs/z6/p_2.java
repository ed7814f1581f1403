// Stand-in for org.commonmark.node.Link (renamed).
package z6;

public class p_2 extends t_2 {
    public String f; // destination
    public String g; // title

    @Override
    public void a(A_2 visitor) {
        visitor.j(this);
    }
}
