// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public interface ModifierRoot {
    app.modifier.ModifierRoot companion = new Z.n_2();
}
