// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class d0_2 {
    public static java.lang.Object d;
    public static java.lang.Object g;
    public static java.lang.Object j;
    public static y0.d0_2 l = new y0.d0_2();
    public static java.lang.Object n;
    public d0_2() {}
}
