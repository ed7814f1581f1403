// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class T_2 {
    public T_2() {}
    public T_2(java.lang.Object p0) {}
}
