// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class c_2 {
    public c_2() {}
    public void S(java.lang.Object p0) { }
}
