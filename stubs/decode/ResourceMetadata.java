// Stand-in for Coil's ResourceMetadata (renamed): an image from an Android resource.
package decode;

public class ResourceMetadata extends app.agent2.SourceMetadata {
    public final String packageName;
    public final int resId;
    public final int density;

    public ResourceMetadata(String packageName, int resId, int density) {
        this.packageName = packageName;
        this.resId = resId;
        this.density = density;
    }
}
