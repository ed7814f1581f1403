/*
 * Saves the state of HiddenBrowser.scrollNode across suspension: a browser reference, two strings
 * and the resumed value.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TitleContinuation extends ContinuationImpl {
    public HiddenBrowser controller;
    public Object value;
    public String position;
    public String result;
    public int flags;
    public final HiddenBrowser handler;

    public TitleContinuation(HiddenBrowser hiddenBrowser, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.handler = hiddenBrowser;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // scrollNode is called again with a null argument. The sign bit set on the line above
        // marks this as a resume, and the saved fields carry its data.
        return this.handler.scrollNode(null, this);
    }
}
