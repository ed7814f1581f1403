// Stand-in for a Compose type (renamed); members as its callers use them.
package app.icons;

public class OutlinedIcons {
    public static app.vector.ButtonSpec layersIcon = new app.vector.ButtonSpec();
    public OutlinedIcons() {}
    public static app.vector.ButtonSpec badge() { return new app.vector.ButtonSpec(); }
    public static app.vector.ButtonSpec hint() { return new app.vector.ButtonSpec(); }
}
