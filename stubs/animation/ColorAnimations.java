// Stand-in for a Compose type (renamed); members as its callers use them.
package animation;

public class ColorAnimations {
    public ColorAnimations() {}
    /** animateColorAsState(target, spec, label): a remembered state equal to the target colour (no animation runs). */
    public static app.node.StateHolder animateColor(long p0, java.lang.Object p1, java.lang.String p2, app.node.ComposerHandle p3, int p4, int p5) {
        return N.Remember.animated(p3, new graphics.ColorValue(p0));
    }
}
