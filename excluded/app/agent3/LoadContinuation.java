/*
 * Suspension frame for HiddenBrowser.callFrame. It keeps an object and two strings across
 * suspension points, and resuming re-enters callFrame with this frame as its continuation.
 */
package app.agent3;

public final class LoadContinuation extends A5.c_2 {
    public Object savedObject;

    public String savedString;

    public String savedString2;

    public Object result;

    public int label;

    public final HiddenBrowser hiddenBrowser;

    public LoadContinuation(HiddenBrowser hiddenBrowser, A5.c_2 c) {
        super(c);
        this.hiddenBrowser = hiddenBrowser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.hiddenBrowser.callFrame(null, 0, null, this);
    }
}
