// Stand-in for a Compose type (renamed); members as its callers use them.
package L0;

public class q_2 {
    public q_2() {}
    public q_2(java.lang.Object p0) {}
}
