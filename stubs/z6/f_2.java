// Stand-in for org.commonmark.node.CustomNode (renamed).
package z6;

public abstract class f_2 extends t_2 {

    @Override
    public void a(A_2 visitor) {
        visitor.h(this);
    }
}
