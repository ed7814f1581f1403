// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class q0_2 {
    public q0_2() {}
}
