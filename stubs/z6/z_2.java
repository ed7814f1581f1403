// Stand-in for org.commonmark.node.ThematicBreak (renamed).
package z6;

public class z_2 extends a_2 {

    @Override
    public void a(A_2 visitor) {
        visitor.t(this);
    }
}
