// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class F0_2 {
    /** DrawerValue.Closed and DrawerValue.Open: two distinct values. */
    public static java.lang.Object Closed = new F0_2();
    public static java.lang.Object Open = new F0_2();
    public F0_2() {}
}
