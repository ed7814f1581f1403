// Stand-in for a Compose type (renamed); members as its callers use them.
package app.animation;

public class FloatAnimations {
    public FloatAnimations() {}
    /** animateFloatAsState: no animation here, the state holds the target value at once. */
    public static app.node.ValueState animateFloatAsState(float p0, java.lang.Object p1, java.lang.String p2, app.node.Composer p3, int p4, int p5) { return new N.StateImpl<Float>(p0); }
}
