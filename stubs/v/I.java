// Stand-in for a Compose type (renamed); members as its callers use them.
package v;

public class I {
    public static float a;
    public I() {}
    public I(int p0, float p1, java.lang.Object p2) {}
}
