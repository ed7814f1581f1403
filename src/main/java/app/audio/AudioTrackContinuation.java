/*
 * Holds the suspended state of ChimePlayer.playChimeLoop, meaning an AudioTrack, the step label
 * and the last resumed value. invokeSuspend stores the resumed value and re-enters playChimeLoop
 * with this same object.
 */
package app.audio;

import android.media.AudioTrack;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioTrackContinuation extends ContinuationImpl {
    public AudioTrack audioTrack;
    public int label;
    public final ChimePlayer owner;
    public Object result;

    public AudioTrackContinuation(ChimePlayer chimePlayer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chimePlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume; the lower bits still hold the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.playChimeLoop(this);
    }
}
