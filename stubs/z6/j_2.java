// Stand-in for org.commonmark.node.HardLineBreak (renamed).
package z6;

public class j_2 extends t_2 {

    @Override
    public void a(A_2 visitor) {
        visitor.g(this);
    }
}
