// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ThemeColors {
    public long accent;
    public java.lang.Object background;
    public java.lang.Object container;
    public java.lang.Object divider;
    public long onSurface;
    public long primary;
    public long surface;
    public long warning;
    public ThemeColors() {}
}
