// Stand-in for Compose's NodeChain.Differ (renamed): a = the current node, b = offset, c/d = the elements
// before and after, e = attach while diffing, f = the chain; a(x, y) = areItemsTheSame (equal, or the same class).
package x0;

public class U_2 {
    public final app.node.ChainDispatcher f;
    public Z.p_2 a;
    public int b;
    public P.d_2 c;
    public P.d_2 d;
    public boolean e;

    public U_2(app.node.ChainDispatcher chain, Z.p_2 node, int offset, P.d_2 before, P.d_2 after, boolean attach) {
        this.f = chain;
        this.a = node;
        this.b = offset;
        this.c = before;
        this.d = after;
        this.e = attach;
    }

    public boolean a(int oldIndex, int newIndex) {
        Object before = c.a[b + oldIndex];
        Object after = d.a[b + newIndex];
        return java.util.Objects.equals(before, after) || (before != null && after != null && before.getClass() == after.getClass());
    }
}
