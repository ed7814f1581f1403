// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class C_2 {
    public C_2() {}
    public static l.H b(java.lang.Object p0, int p1) { return new l.H(); }
    public static l.I c(java.lang.Object p0, int p1) { return new l.I(); }
    public static java.lang.Object d(float p0, java.lang.Object p1) { return null; }
    public static java.lang.Object e(java.lang.Object p0, float p1) { return null; }
    public static l.H g(java.lang.Object p0) { return new l.H(); }
    public static l.I h(java.lang.Object p0) { return new l.I(); }
}
