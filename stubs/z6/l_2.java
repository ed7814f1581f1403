// Stand-in for org.commonmark.node.HtmlBlock (renamed).
package z6;

public class l_2 extends a_2 {
    public String f; // literal

    @Override
    public void a(A_2 visitor) {
        visitor.o(this);
    }
}
