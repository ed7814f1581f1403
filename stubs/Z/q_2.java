// Stand-in for a Compose type (renamed); members as its callers use them.
package Z;

public interface q_2 extends app.modifier.ModifierChain {
    default Z.n_2 k(Z.q_2 p0) { return Z.n_2.with(p0, null); }
    default Z.n_2 l(java.lang.Object p0) { return Z.n_2.with(p0, null); }
}
