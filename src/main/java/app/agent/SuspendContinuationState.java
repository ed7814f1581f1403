/*
 * Holds the saved locals of host.annotateFrames between resumes. invokeSuspend stores the resumed
 * value in data, sets the top bit of state, and calls annotateFrames again with this object as its
 * continuation.
 */
package app.agent;

import B5.c_2;
import java.io.Serializable;
import l6.w_2;

public final class SuspendContinuationState extends c_2 {
    public int index;
    public HiddenBrowserTool owner;
    public w_2 pending;
    public w_2 result;
    public int state;
    public int step;
    public Serializable extra;
    public final HiddenBrowserTool host;
    public Object data;
    public Object value;

    public SuspendContinuationState(HiddenBrowserTool hiddenBrowserTool, c_2 continuationImpl) {
        super(continuationImpl);
        this.host = hiddenBrowserTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.host.withFrames(null, 0, 0, this);
    }
}
