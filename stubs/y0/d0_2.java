// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class d0_2 {
    public static java.lang.Object d;
    /** LocalFocusManager: the same local as y0.e0_2.g. */
    public static java.lang.Object g = y0.e0_2.g;
    public static java.lang.Object j;
    /** LocalLayoutDirection: the same local as y0.e0_2.l. */
    public static N.Y0_2 l = y0.e0_2.l;
    /** LocalSoftwareKeyboardController: the same local as y0.e0_2.n. */
    public static java.lang.Object n = y0.e0_2.n;
    public d0_2() {}
}
