// Stand-in for a Compose type (renamed); members as its callers use them.
package app.press;

public class PressInteractions {
    public PressInteractions() {}
    // The press state starts unpressed; this build feeds no press interactions into it.
    public static N.X0_2 collectIsPressedAsState(app.interaction.InteractionSource p0, app.node.Composer p1) { return new N.StateImpl<Boolean>(Boolean.FALSE); }
}
