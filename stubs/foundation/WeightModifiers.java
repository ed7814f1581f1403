// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class WeightModifiers {
    public WeightModifiers() {}
    public static Z.n_2 fillRemaining(uimodifier.ModifierRoot p0) { return Z.n_2.with(p0, null); }
}
