package app.ui;

/**
 * The voice backdrop's pointer handler (a suspending (scope, continuation) block): it takes every touch so that
 * nothing behind the voice screen receives it, and does nothing with it.
 */
public final class ListenerStarter implements functions.Lambda2 {
    public final int arity;
    public final Object completion;

    public ListenerStarter(int arity, Object completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
