// Stand-in for a Compose type (renamed); members as its callers use them.
package t;

public class w_2 {
    public java.lang.Object d;
    public java.lang.Object i;
    public w_2() {}
    public java.lang.Object c() { return null; }
    public java.lang.Object d() { return null; }
    public t.o_2 g() { return null; }
    public void j(int p0, int p1) { }
}
