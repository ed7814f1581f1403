// Stand-in for a Compose type (renamed); members as its callers use them. A default instance is the
// palette LocalContentColorKey.key gives where no provider does (colours are taken, not drawn).
package app.material;

public class ThemeColors {
    public long accent;
    public java.lang.Object background = 0L;
    public java.lang.Object container = 0L;
    public java.lang.Object divider = 0L;
    public long onSurface;
    public long primary;
    public long surface;
    public long warning;
    public ThemeColors() {}
}
