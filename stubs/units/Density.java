// Stand-in for a Compose type (renamed); members as its callers use them.
package units;

public class Density {
    public Density() {}
    public Density(float p0, float p1, fontscale.FontScaleEntry p2) {}
}
