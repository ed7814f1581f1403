// Stand-in for org.commonmark.node.BulletList (renamed).
package z6;

public class c_2 extends r_2 {
    public String g; // bullet marker

    @Override
    public void a(A_2 visitor) {
        visitor.r(this);
    }
}
