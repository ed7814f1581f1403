// Stand-in for a Compose type (renamed); members as its callers use them.
package app.icons;

public class IconSet {
    public IconSet() {}
    public static java.lang.Object actionIcon() { return null; }
    public static app.vector.VectorImage featureIcon() { return new app.vector.VectorImage(); }
}
