// Stand-in for a Compose type (renamed); members as its callers use them.
package app.animation;

public class AnimationSpecs {
    public AnimationSpecs() {}
    /** Animatable(initialValue) for a Float. */
    public static java.lang.Object animatable(float p0) { return new app.animation.Animatable(p0); }
    /** InfiniteTransition.animateFloat(initial, target, spec, label): a remembered value at the initial value (no animation runs). */
    public static app.animation.TransitionValue animateFloat(app.animation.InfiniteTransition p0, float p1, float p2, java.lang.Object p3, java.lang.String p4, app.node.Composer p5, int p6, int p7) {
        return (app.animation.TransitionValue) N.Remember.saveable(p5, null, (kotlin.jvm.functions.Function0<Object>) () -> new app.animation.TransitionValue(p1));
    }
    public static java.lang.Object infiniteRepeatable(java.lang.Object p0, int p1, int p2) { return null; }
    /** rememberInfiniteTransition(label): a remembered transition. */
    public static app.animation.InfiniteTransition rememberInfiniteTransition(java.lang.String p0, app.node.Composer p1, int p2) { return (app.animation.InfiniteTransition) N.Remember.saveable(p1, null, (kotlin.jvm.functions.Function0<Object>) () -> new app.animation.InfiniteTransition()); }
    public static app.animation.SpringSpec spring(float p0, float p1, java.lang.Object p2, int p3) { return new app.animation.SpringSpec(); }
    public static java.lang.Object tween(int p0, int p1, java.lang.Object p2, int p3) { return null; }
}
