// Stand-in for a Compose type (renamed); members as its callers use them.
package animcore;

public class TransitionAnimations {
    public TransitionAnimations() {}
    public static animcore.TransitionValue animateValue(animcore.StateTransition p0, java.lang.Float p1, java.lang.Float p2, animcore.TweenAnimation p3, animcore.ValueConverter p4, app.node.ComposerHandle p5, int p6) { return null; }
}
