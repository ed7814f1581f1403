// Stand-in for org.commonmark.node.SoftLineBreak (renamed).
package z6;

public class w_2 extends t_2 {

    @Override
    public void a(A_2 visitor) {
        visitor.b(this);
    }
}
