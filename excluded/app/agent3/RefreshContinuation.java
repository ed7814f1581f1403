package app.agent3;

/**
 * Suspension frame for HiddenBrowser.pressKey. It saves no locals, only the result and label.
 */
public final class RefreshContinuation extends A5.c_2 {

    public Object result;

    public int label;

    public final HiddenBrowser hiddenBrowser;

    public RefreshContinuation(HiddenBrowser hiddenBrowser, A5.c_2 c) {
        super(c);
        this.hiddenBrowser = hiddenBrowser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.hiddenBrowser.pressKey(null, this);
    }
}
