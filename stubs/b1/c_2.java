// Stand-in for a Compose type (renamed); members as its callers use them.
package b1;

public class c_2 {
    public c_2() {}
    public static java.lang.Object x() { return null; }
}
