// Stand-in for a Compose type (renamed); members as its callers use them.
package app.press;

public class PressInteractions {
    public PressInteractions() {}
    public static app.press.PressInteractions collectIsPressedAsState(app.interaction.InteractionSource p0, app.node.Composer p1) { return null; }
}
