// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class Typographies {
    public static app.node.CompositionKey localTypography = new app.node.CompositionKey();
    public Typographies() {}
}
