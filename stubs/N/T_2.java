// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class T_2 {
    public T_2() {}
    public T_2(java.lang.Object p0, java.lang.Object p1) {}
}
