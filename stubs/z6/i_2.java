// Stand-in for org.commonmark.node.FencedCodeBlock (renamed).
package z6;

public class i_2 extends a_2 {
    public String f; // fence chars
    public int g; // fence length
    public int h; // fence indent
    public String i; // info
    public String j; // literal

    @Override
    public void a(A_2 visitor) {
        visitor.v(this);
    }
}
