// Stand-in for org.commonmark.node.CustomBlock (renamed).
package z6;

public abstract class e_2 extends a_2 {

    @Override
    public void a(A_2 visitor) {
        visitor.i(this);
    }
}
