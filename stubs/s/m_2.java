// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class m_2 {
    public static s.d_2 a = new s.d_2();
    public static java.lang.Object b;
    public static s.f_2 c = new s.f_2();
    public static java.lang.Object e;
    public static java.lang.Object f;
    public static java.lang.Object g;
    public m_2() {}
    public static s.j_2 g(float p0) { return new s.j_2(p0, true, null); }
}
