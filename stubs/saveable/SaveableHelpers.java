// Stand-in for a Compose type (renamed); members as its callers use them.
package saveable;

public class SaveableHelpers {
    public SaveableHelpers() {}
    public static java.lang.Object rememberSaveable(java.lang.Object[] p0, java.lang.Object p1, java.lang.Object p2, app.node.Composer p3, int p4, int p5) { return N.Remember.saveable(p3, p0, p2); }
}
