// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class G0_2 {
    public java.lang.Object b;
    public int g;
    public int h;
    public G0_2() {}
    public java.lang.Object j(java.lang.Object p0, int p1) { return null; }
}
