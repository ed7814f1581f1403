// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class q_2 {
    public q_2() {}
}
