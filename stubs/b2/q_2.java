// Stand-in for a Compose type (renamed); members as its callers use them.
package b2;

public class q_2 {
    public q_2() {}
    public static l0.f_2 k() { return new l0.f_2(); }
    public static l0.f_2 s() { return new l0.f_2(); }
}
