// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class y_2 {
    public java.lang.Object a;
    public y_2() {}
    public y_2(java.lang.Object p0) {}
}
