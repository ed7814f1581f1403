// Stand-in for a Compose type (renamed); members as its callers use them.
package app.glyphs;

public class GlyphSet {
    public GlyphSet() {}
    public static app.vector.VectorImage secondFeatureIcon() { return new app.vector.VectorImage(); }
}
