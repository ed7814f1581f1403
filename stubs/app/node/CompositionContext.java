// Stand-in for the current CompositionLocalMap under an invented name (callers hold composer.currentLocalMap() in it);
// the bottom of one chain CompositionLocalMap <- LocalValues <- LocalsMap <- N.n0_2 <- N.m0_2 <- this.
package app.node;

public class CompositionContext extends N.m0_2 {
    public CompositionContext() {}
}
