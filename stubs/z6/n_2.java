// Stand-in for org.commonmark.node.Image (renamed).
package z6;

public class n_2 extends t_2 {
    public String f; // destination
    public String g; // title

    @Override
    public void a(A_2 visitor) {
        visitor.f(this);
    }
}
