// Stand-in for androidx.compose.animation.core.TransitionKt.animateValue (invented name): no animation runs here,
// so the value is at its target at once.
package animcore;
public class TransitionAnimations {
    public TransitionAnimations() {}
    public static animcore.TransitionValue animateValue(animcore.StateTransition p0, java.lang.Float p1, java.lang.Float p2, animcore.TweenAnimation p3, animcore.ValueConverter p4, app.node.ComposerHandle p5, int p6) {
        animcore.TransitionValue v = new animcore.TransitionValue();
        v.o = new N.StateImpl(p2);
        return v;
    }
}
