// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class w_2 {
    public java.lang.Object d;
    public w_2() {}
    public w_2(java.lang.Object p0, java.lang.Object p1) {}
}
