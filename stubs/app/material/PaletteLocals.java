// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class PaletteLocals {
    public static app.node.LocalKey palette = new app.node.LocalKey();
    public PaletteLocals() {}
}
