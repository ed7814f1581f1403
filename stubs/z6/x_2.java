// Stand-in for org.commonmark.node.StrongEmphasis (renamed).
package z6;

public class x_2 extends t_2 {
    public String f; // delimiter

    @Override
    public void a(A_2 visitor) {
        visitor.a(this);
    }
}
