// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class t0_2 {
    public static java.util.WeakHashMap v;
    public t0_2() {}
}
