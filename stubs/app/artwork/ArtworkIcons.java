// Stand-in for a Compose type (renamed); members as its callers use them.
package app.artwork;

public class ArtworkIcons {
    public ArtworkIcons() {}
    public static app.vector.VectorImage thirdFeatureIcon() { return new app.vector.VectorImage(); }
}
