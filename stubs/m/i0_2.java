// Stand-in for a Compose animation state (renamed): o holds the current value as a State. The
// renderer plays no animation, so the value only changes when it is set.
package m;

public class i0_2 {
    public N.X0_2 o = new N.StateImpl(0.0f);
    public i0_2() {}
}
