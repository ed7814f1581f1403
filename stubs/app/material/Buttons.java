// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class Buttons {
    public Buttons() {}
    public static void filled(java.lang.Object p0, app.modifier.UiModifier p1, boolean p2, app.shape.RoundedShape p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.NodeComposer p10, int p11, int p12) { }
    public static void outlined(java.lang.Object p0, java.lang.Object p1, boolean p2, app.shape.RoundedShape p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.NodeComposer p10, int p11, int p12) { }
    public static void text(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, app.lambda.ThemeToken p9, app.node.NodeComposer p10, int p11, int p12) { }
}
