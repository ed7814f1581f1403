/*
 * Lets ChannelHolder.update resume after suspension. invokeSuspend stores the resumed value in
 * result, flags labelBits and calls update again, passing this same object back so update can read
 * its fields.
 */
package app.voice;

import A5.c_2;
import d6.a_2;

public final class RecognizerContinuation extends c_2 {
    public Object lock;
    public a_2 flow;
    public Object result;
    public final ChannelHolder controller;
    public boolean started;
    public Object pending;
    public ChannelHolder outer;
    public int labelBits;

    public RecognizerContinuation(ChannelHolder channelHolder, c_2 completion) {
        super(completion);
        this.controller = channelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the state machine in ChannelHolder.update.
        this.labelBits |= Integer.MIN_VALUE;
        return this.controller.update(false, this);
    }
}
