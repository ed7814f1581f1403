// Stand-in for a Compose type (renamed); members as its callers use them.
package pointer;

public class PointerInput {
    public PointerInput() {}
    public static Z.n_2 pointerInput(uimodifier.ModifierChain p0, java.lang.Object p1, java.lang.Object p2) { return Z.n_2.with(p0, null); }
}
