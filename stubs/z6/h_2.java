// Stand-in for org.commonmark.node.Emphasis (renamed).
package z6;

public class h_2 extends t_2 {
    public String f; // delimiter

    @Override
    public void a(A_2 visitor) {
        visitor.c(this);
    }
}
