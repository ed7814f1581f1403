// Stand-in for org.commonmark.node.OrderedList (renamed).
package z6;

public class u_2 extends r_2 {
    public int g; // start number
    public String h; // delimiter

    @Override
    public void a(A_2 visitor) {
        visitor.p(this);
    }
}
