// Stand-in for a Compose type (renamed); members as its callers use them.
package uimodifier;

public interface ModifierRoot extends uimodifier.ModifierChain {
    uimodifier.ModifierRoot INSTANCE = new Z.n_2();
}
