// Stand-in for a Compose type (renamed); members as its callers use them.
package S0;

public class k_2 {
    public static java.lang.Object Ltr;
    public static java.lang.Object Rtl;
    public k_2() {}
}
