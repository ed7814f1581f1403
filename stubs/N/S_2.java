// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class S_2 {
    public java.lang.Object b;
    public java.lang.Object d;
    public S_2() {}
    public S_2(java.lang.Object p0, java.lang.Object p1) {}
    public void a(boolean p0) { }
}
