/*
 * Suspension frame for HiddenBrowser.evalScript. It keeps a browser, a string and the last result
 * across suspension points, and resuming calls evalScript again with this frame.
 */
package app.agent3;

public final class ClearContinuation extends A5.c_2 {

    public HiddenBrowser savedBrowser;

    public String savedString;

    public Object result;

    public int label;

    public final HiddenBrowser hiddenBrowser;

    public ClearContinuation(HiddenBrowser hiddenBrowser, A5.c_2 c) {
        super(c);
        this.hiddenBrowser = hiddenBrowser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the awaited call resumed with.
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.hiddenBrowser.evalScript(null, this);
    }
}
