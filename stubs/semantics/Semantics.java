// Stand-in for a Compose type (renamed); members as its callers use them.
package semantics;

public class Semantics {
    public Semantics() {}
    public static Z.n_2 semantics(uimodifier.ModifierChain p0, boolean p1, java.lang.Object p2) { return Z.n_2.with(p0, null); }
}
