// Stand-in for a Compose type (renamed); members as its callers use them.
package Z;

public interface q_2 extends app.modifier.ModifierChain {
    /** then(other): this chain's elements followed by the other's. */
    default Z.n_2 k(Z.q_2 p0) { return then(this, p0); }
    default Z.n_2 l(java.lang.Object p0) { return then(this, p0); }

    static Z.n_2 then(Object first, Object second) {
        Z.n_2 m = Z.n_2.with(first, null);
        if (second instanceof Z.n_2) m.elements.addAll(((Z.n_2) second).elements);
        return m;
    }
}
