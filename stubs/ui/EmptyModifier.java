// Stand-in for a Compose type (renamed); members as its callers use them.
package ui;

public interface EmptyModifier {
    ui.EmptyModifier INSTANCE = new Z.n_2();
}
