// Stand-in for a Compose type (renamed); members as its callers use them.
package t;

public class p_2 {
    public int a;
    public float m;
    public int n;
    public p_2() {}
}
