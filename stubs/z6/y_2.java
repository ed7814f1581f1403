// Stand-in for org.commonmark.node.Text (renamed).
package z6;

public class y_2 extends t_2 {
    public String f; // literal

    public y_2() {
    }

    public y_2(String literal) {
        this.f = literal;
    }

    @Override
    public void a(A_2 visitor) {
        visitor.e(this);
    }
}
