// Stand-in for a Compose type (renamed); members as its callers use them.
package z;

public class Y_2 {
    public java.lang.Object q;
    public Y_2() {}
    public z.y0_2 d() { return null; }
}
