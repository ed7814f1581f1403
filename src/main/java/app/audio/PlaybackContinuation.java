/*
 * Continuation for ChimePlayer.playChime: invokeSuspend stores the result, sets the top bit of
 * label with 0x80000000 and calls playChime on the owner again, passing itself.
 */
package app.audio;

import android.media.AudioTrack;

public final class PlaybackContinuation extends B5.c_2 {

    public final ChimePlayer owner;
    public Object result;
    public ChimePlayer controller;
    public AudioTrack audioTrack;
    public int label;

    public PlaybackContinuation(ChimePlayer owner, B5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.playChime(this);
    }
}
