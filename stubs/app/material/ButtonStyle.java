// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ButtonStyle {
    public static app.layout.Insets contentPadding = new app.layout.Insets();
    public ButtonStyle() {}
    public static java.lang.Object colors(long p0, java.lang.Object p1, long p2, long p3, app.node.UiComposer p4, int p5) { return null; }
}
