// Stand-in for a Compose type (renamed); members as its callers use them.
package Z;

public class p_2 {
    public Z.p_2 a;
    public int c;
    public int d;
    public Z.p_2 f;
    public boolean t;
    public p_2() {}
}
