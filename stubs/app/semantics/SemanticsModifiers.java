// Stand-in for a Compose type (renamed); members as its callers use them.
package app.semantics;

public class SemanticsModifiers {
    public SemanticsModifiers() {}
    public static Z.n_2 clearAndSet(app.modifier.UiModifier p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 semantics(java.lang.Object p0, boolean p1, java.lang.Object p2) { return Z.n_2.with(p0, null); }
}
