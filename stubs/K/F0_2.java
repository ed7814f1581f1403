// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class F0_2 {
    public static java.lang.Object Closed;
    public static java.lang.Object Open;
    public F0_2() {}
}
