// Stand-in for Compose's BackwardsCompatNode (renamed): the node that wraps a plain Modifier.Element;
// u = element, w = the read locals; P0 = unInitializeModifier, O0 = initializeModifier.
package x0;

public class c_2 extends Z.p_2 {
    public Z.o_2 u;
    public java.util.HashSet<Object> w;

    public c_2() {}

    public void P0() { }

    public void O0(boolean duringAttach) { }
}
