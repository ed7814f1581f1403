// Stand-in for a Compose type (renamed); members as its callers use them.
package units;

public class LinearFontScale {
    public LinearFontScale() {}
    public LinearFontScale(float p0) {}
}
