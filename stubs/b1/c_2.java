// Stand-in for a Compose type (renamed); members as its callers use them.
package b1;

public class c_2 {
    public c_2() {}
    public static l0.f_2 x() { return new l0.f_2(); }
}
