/*
 * Saved frame for a suspending HiddenBrowser.mergeFrames call: the public fields hold that call's
 * locals while it is suspended, and invokeSuspend stores the resumed result, sets the sign bit of
 * stateIndex and calls mergeFrames again with this frame.
 */
package app.agent3;

import A5.ContinuationImpl;
import k6.JsonObject;

import java.io.Serializable;

public final class ReadSuspendContinuation extends ContinuationImpl {
    public HiddenBrowser owner;
    public JsonObject element;
    public Object key;
    public Serializable savedValue;
    public JsonObject pageData;
    public int argCount;
    public int loopIndex;
    public Object lastResult;
    public int stateIndex;
    public final HiddenBrowser host;

    public ReadSuspendContinuation(HiddenBrowser host, ContinuationImpl parent) {
        super(parent);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.stateIndex = this.stateIndex | 0x80000000;
        return host.mergeFrames(null, 0, 0, this);
    }
}
