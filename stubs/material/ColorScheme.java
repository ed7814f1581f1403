// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class ColorScheme {
    public long background;
    public long onPrimary;
    public long onSurface;
    public java.lang.Object onSurfaceVariant;
    public long outline;
    public long primary;
    public long secondary;
    public long tertiary;
    public ColorScheme() {}
}
