// Stand-in for androidx.compose.animation.AnimatedContentKt (renamed): AnimatedContent(targetState, modifier,
// transitionSpec, contentAlignment, label, contentKey, content); hands on to the AnimatedContent stand-in.
package app.agent3;

public class AgentSheetKt {
    public AgentSheetKt() {}
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    public static void offerSheet(java.lang.Object targetState, java.lang.Object modifier, java.lang.Object transitionSpec, java.lang.Object contentAlignment, java.lang.String label, java.lang.Object contentKey, V.b_2 content, app.node.Composer composer, int changed, int defaults) {
        IconButtons.show(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, (N.p_2) composer, changed, defaults);
    }
}
