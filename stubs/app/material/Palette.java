// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class Palette {
    public java.lang.Object iconTint;
    public java.lang.Object textColor;
    public Palette() {}
}
