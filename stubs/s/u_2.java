// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class u_2 {
    public S0.b_2 a = new S0.b_2();
    public long b;
    public u_2() {}
}
