// Stand-in for a Compose type (renamed): FocusInvalidationManager; b = the invalidation callback,
// c = focus target nodes, d = focus event nodes, e = focus properties nodes, f = targets whose events changed.
package e0;

public class e_2 {
    public I5.a_2 b;
    public j.F c = new j.F();
    public j.F d = new j.F();
    public j.F e = new j.F();
    public j.F f = new j.F();
    public e_2() {}
}
