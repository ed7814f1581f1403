// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class InsetsPadding {
    public InsetsPadding() {}
    public static Z.n_2 insetsPadding(uimodifier.ModifierChain p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
