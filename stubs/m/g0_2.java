// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class g0_2 {
    public g0_2() {}
    public java.lang.Object c() { return null; }
}
