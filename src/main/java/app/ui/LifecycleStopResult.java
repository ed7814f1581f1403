package app.ui;

/**
 * What the prompts' LifecycleStartEffect hands back (its onStopOrDispose { } result): nothing is
 * undone when the screen stops or leaves.
 */
public final class LifecycleStopResult {
    public final void runStopOrDisposeEffect() {
    }
}
