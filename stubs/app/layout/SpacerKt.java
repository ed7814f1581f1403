// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class SpacerKt {
    public SpacerKt() {}
    public static void Spacer(app.node.Composer p0, java.lang.Object p1) { }
    public static java.lang.Object insetsPadding(java.lang.Object p0) { return Z.n_2.with(p0, null); }
    public static Z.n_2 scrollable(java.lang.Object p0) { return Z.n_2.with(p0, null); }
    public static void spacer(app.node.Composer p0, java.lang.Object p1) { }
}
