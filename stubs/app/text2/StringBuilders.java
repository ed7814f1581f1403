// Stand-in for a Compose type (renamed); members as its callers use them.
package app.text2;

public class StringBuilders {
    public StringBuilders() {}
    public static java.lang.String groupedString(app.node.Composer p0, int p1, int p2, app.node.Composer p3, boolean p4) { return ""; }
}
