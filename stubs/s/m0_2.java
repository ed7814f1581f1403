// Stand-in for Compose's RowScope (renamed); the code also names it app.layout.RowArea.
package s;

public class m0_2 extends app.layout.RowArea {
    public m0_2() {}
    public Z.n_2 a(Z.n_2 p0, boolean p1) { return Z.n_2.with(p0, null); }
}
