// Stand-in for a Compose type (renamed); members as its callers use them.
package resources;

public class IconsKt {
    public IconsKt() {}
    public static painter.Painter painterResource(int p0, app.node.Composer p1) { return new painter.Painter(); }
}
