// Stand-in for a Compose type (renamed); members as its callers use them.
package E0;

public class q_2 {
    public x0.D_2 c;
    public java.lang.String g;
    public q_2() {}
}
