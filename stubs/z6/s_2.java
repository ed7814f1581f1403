// Stand-in for org.commonmark.node.ListItem (renamed).
package z6;

public class s_2 extends a_2 {

    @Override
    public void a(A_2 visitor) {
        visitor.q(this);
    }
}
