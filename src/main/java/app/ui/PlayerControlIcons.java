package app.ui;

/**
 * The icon contents of the briefing player's transport buttons (PageItemRenderer.renderControls):
 * previous chapter, back ten seconds, forward ten seconds and next chapter. Each is created once
 * and shared by every caller.
 */
public abstract class PlayerControlIcons {
    public static final V.b_2 previousPage = icon(-1968615401, "Previous section", "M6,6h2v12H6zM9.5,12l8.5,6V6z");
    public static final V.b_2 rewind = icon(-1968615402, "Back 10 seconds", "M11,18V6l-8.5,6 8.5,6zM11.5,12l8.5,6V6l-8.5,6z");
    public static final V.b_2 skipForward = icon(-1968615403, "Forward 10 seconds", "M4,18l8.5,-6L4,6v12zM13,6v12l8.5,-6L13,6z");
    public static final V.b_2 nextPage = icon(-1968615404, "Next section", "M6,18l8.5,-6L6,6v12zM16,6v12h2V6h-2z");

    private static V.b_2 icon(int key, String description, String pathData) {
        l0.f_2 vector = PlaceholderIcons.buildIcon(description, pathData);
        return new V.b_2(key, (J5.e_2) (composer, changed) -> {
            N.p_2 c = (N.p_2) composer;
            if ((((Number) changed).intValue() & 3) == 2 && c.x()) {
                c.K();
            } else {
                K.O0_2.b(vector, description, null, 0L, c, 0, 12);
            }
            return u5.z_2.a;
        }, false);
    }
}
