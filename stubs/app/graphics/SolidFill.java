// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class SolidFill {
    public SolidFill() {}
    public SolidFill(java.lang.Object p0) {}
}
