// Stand-in for org.commonmark.node.HtmlInline (renamed).
package z6;

public class m_2 extends t_2 {
    public String f; // literal

    @Override
    public void a(A_2 visitor) {
        visitor.s(this);
    }
}
