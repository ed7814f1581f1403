// Stand-in for a Compose type (renamed); members as its callers use them.
package E0;

public class v_2 {
    /** The delegated semantics properties ($$delegatedProperties of SemanticsPropertiesKt); setters take one only for its name. */
    public static P5.e_2[] a = new P5.e_2[40];
    public v_2() {}
    public static void d(E0.k_2 p0) { }
    public static void e(E0.k_2 p0, java.lang.String p1) { }
    public static void f(E0.k_2 p0, int p1) { }
    public static void g(E0.k_2 p0, int p1) { }
}
