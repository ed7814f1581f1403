// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public interface Modifier {
    app.modifier.Modifier INSTANCE = new Z.n_2();
}
