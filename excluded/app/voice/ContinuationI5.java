/*
 * Keeps RemoteCodexState.waitForState's state across suspension, including the place and a step
 * count. invokeSuspend saves the resumed value, sets label's sign bit and re-enters waitForState
 * with null arguments.
 */
package app.voice;

public final class ContinuationI5 extends B5.c_2 {
    public MiriPlace place;
    public final RemoteCodexState owner;
    public Object result;
    public RemoteCodexState state;
    public int step;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForState(null, null, this);
    }

    public ContinuationI5(RemoteCodexState remoteCodexState, z5.c_2 continuation) {
        super(continuation);
        this.owner = remoteCodexState;
    }
}
