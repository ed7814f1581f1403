/*
 * Continuation object for AudioSessionOwner.connect. On resumption it records the delivered value
 * and calls connect again with null and false arguments plus itself. This class only reads owner,
 * result and label; the numbered Object slots, config, count, flag, key, sdp and session are left
 * for connect to use.
 */
package app.voice;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NegotiateContinuation extends ContinuationImpl {
    public J5.x_2 config;
    public int count;
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Serializable key;
    public String sdp;
    public final AudioSessionOwner owner;
    public AudioSessionOwner session;
    public Object result;
    public int label;

    public NegotiateContinuation(AudioSessionOwner audioSessionOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioSessionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(null, null, null, false, null, this);
    }
}
