// Stand-in for a Compose type (renamed); members as its callers use them.
package uimodifier;

public interface ModifierRoot {
    uimodifier.ModifierRoot INSTANCE = new Z.n_2();
}
