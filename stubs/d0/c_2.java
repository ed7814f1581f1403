// Stand-in for a Compose type (renamed); members as its callers use them.
package d0;

public class c_2 {
    public java.lang.Object a;
    public c_2() {}
    public java.lang.Object b(java.lang.Object p0) { return null; }
}
