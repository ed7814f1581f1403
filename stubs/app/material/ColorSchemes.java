// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ColorSchemes {
    public static app.node.CompositionKey localColors = new app.node.CompositionKey();
    public ColorSchemes() {}
}
