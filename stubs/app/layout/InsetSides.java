// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class InsetSides {
    public InsetSides() {}
    public InsetSides(int p0, int p1) {}
}
