// Stand-in for a Compose type (renamed); members as its callers use them.
package graphics;

public class SolidBrush {
    public SolidBrush() {}
    public SolidBrush(java.lang.Object p0) {}
}
