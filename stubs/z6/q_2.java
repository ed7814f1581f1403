// Stand-in for org.commonmark.node.LinkReferenceDefinition (renamed).
package z6;

public class q_2 extends a_2 {
    public String f; // label
    public String g; // destination
    public String h; // title

    @Override
    public void a(A_2 visitor) {
        visitor.d(this);
    }
}
