/*
 * Resume state for BriefingBuilder2.fetchWeather. Its fields hold the builder, place, flag and
 * count kept between suspensions, and on resume it re-enters that method with itself.
 */
package app.voice;

import app.miri.MiriPlace;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraftSendContinuation extends ContinuationImpl {

    public BriefingBuilder2 builder;

    public MiriPlace place;
    public boolean flag;

    public int count;

    public Object result;

    public int label;

    public DraftSendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        BriefingBuilder2 briefingBuilder2 = BriefingBuilder2.INSTANCE;
        // The null and false arguments are passed only to re-enter; with the sign bit set, the
        // method reads its state from this object.
        return BriefingBuilder2.fetchWeather(null, null, false, this);
    }
}
