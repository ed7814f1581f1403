// Stand-in for a Compose type (renamed); members as its callers use them.
package E0;

public class t_2 {
    public static E0.w_2 b = new E0.w_2();
    public static E0.w_2 g = new E0.w_2();
    public static java.lang.Object u;
    public t_2() {}
}
