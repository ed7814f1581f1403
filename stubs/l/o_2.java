// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class o_2 {
    public o_2() {}
    public java.lang.Object a() { return null; }
    public java.lang.Object c() { return null; }
}
