// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public interface UiModifier {
    default Z.n_2 then(app.modifier.UiModifier p0) { return Z.n_2.with(p0, null); }
}
