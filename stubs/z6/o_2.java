// Stand-in for org.commonmark.node.IndentedCodeBlock (renamed).
package z6;

public class o_2 extends a_2 {
    public String f; // literal

    @Override
    public void a(A_2 visitor) {
        visitor.l(this);
    }
}
