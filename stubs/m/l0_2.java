// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class l0_2 {
    public java.lang.Object d;
    public l0_2() {}
    public java.lang.Object c() { return null; }
    public m.g0_2 f() { return null; }
}
