// Stand-in for androidx.compose.animation.AnimatedContent under an invented name (the settings route's
// animated content); the content for the current target, as the other AnimatedContent names do.
package app.agent3;

public class ItemList {
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    public static void render(java.lang.Object target, java.lang.Object modifier, java.lang.Object transitionSpec, java.lang.Object alignment,
            java.lang.String label, java.lang.Object contentKey, java.lang.Object content, N.p_2 composer, int changed, int defaults) {
        N.Emit.stateContent(composer, "AnimatedContent", target, content);
    }
}
