// Stand-in for a Compose type (renamed); members as its callers use them.
package Z;

public class b_2 {
    public static Z.i_2 a = new Z.i_2();
    public static Z.i_2 b = new Z.i_2();
    public static Z.i_2 c = new Z.i_2();
    public static java.lang.Object d;
    public static Z.i_2 e = new Z.i_2();
    public static java.lang.Object f;
    public static java.lang.Object o;
    public static java.lang.Object p;
    public static Z.h_2 q = new Z.h_2();
    public static Z.h_2 r = new Z.h_2();
    public static Z.h_2 s = new Z.h_2();
    public static Z.g_2 t = new Z.g_2();
    public static Z.g_2 u = new Z.g_2();
    public static Z.g_2 v = new Z.g_2();
    public b_2() {}
}
