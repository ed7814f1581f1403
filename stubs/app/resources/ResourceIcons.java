// Stand-in for a Compose type (renamed); members as its callers use them.
package app.resources;

public class ResourceIcons {
    public static app.vector.ButtonSpec locationIcon = new app.vector.ButtonSpec();
    public ResourceIcons() {}
    public static app.painter.ImagePainter painterResource(int p0, app.node.UiComposer p1) { return new app.painter.ImagePainter(); }
}
