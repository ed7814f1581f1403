// Stand-in for a Compose type (renamed); members as its callers use them.
package C3;

public class b_2 {
    public static l0.f_2 i = new l0.f_2();
    public static l0.f_2 j = new l0.f_2();
    public b_2() {}
    public static L0.F b(int p0, java.lang.Object p1, int p2) { return new L0.F(); }
    public static void h(java.io.FileInputStream p0, java.io.OutputStream p1, int p2) { }
    public static l0.f_2 l() { return null; }
    public static l0.f_2 n() { return null; }
}
