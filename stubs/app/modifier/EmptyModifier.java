// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public interface EmptyModifier {
    Z.n_2 INSTANCE = Z.n_2.a;
}
