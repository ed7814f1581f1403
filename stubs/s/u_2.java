// Stand-in for Compose's BoxWithConstraintsScope implementation (renamed): a density and the constraints; the scope type is s.t_2.
package s;

public class u_2 extends s.t_2 {
    public S0.b_2 a = new S0.b_2();
    public long b;
    public u_2() {}
}
