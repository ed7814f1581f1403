package app.ui;

/**
 * Launched effect of setupScreen, keyed on the current step: a new step starts at the top. The
 * scroll state stand-in keeps no position, so there is nothing to move back.
 */
public final class ScrollResetEffect implements J5.e_2 {
    public final n.v0_2 scroll;
    public final Object completion;

    public ScrollResetEffect(n.v0_2 scroll, Object completion) {
        this.scroll = scroll;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return u5.z_2.a;
    }
}
