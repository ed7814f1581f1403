// Stand-in for a Compose type (renamed); members as its callers use them.
package app.icons;

public class IconsKt {
    public IconsKt() {}
    public static java.lang.Object contactIcon(java.lang.Object p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static java.lang.Object emptyIcon() { return null; }
    public static java.lang.Object entryIcon() { return null; }
    /** painterResource(id): a plain painter (nothing is drawn). */
    public static java.lang.Object painterResource(int p0, app.node.Composer p1) { return new k0.b_2(); }
    public static void registerTools(java.lang.Object p0) { }
}
