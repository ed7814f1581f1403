// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class ModifierCompanion {
    public static app.modifier.ModifierCompanion INSTANCE = new app.modifier.ModifierCompanion();
    public ModifierCompanion() {}
}
