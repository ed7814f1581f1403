// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class BaseModifier {
    public static app.modifier.BaseModifier INSTANCE = new app.modifier.BaseModifier();
    public BaseModifier() {}
}
