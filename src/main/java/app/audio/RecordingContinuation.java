/*
 * Continuation for VoiceSession.runMicrophoneLoop: invokeSuspend saves the result, sets the top
 * bit of label and re-enters runMicrophoneLoop with null arguments and itself. The other fields
 * are not written in this class.
 */
package app.audio;

import android.media.AudioRecord;

import X5.j_2;

public final class RecordingContinuation extends B5.c_2 {
    public final VoiceSession owner;
    public int label;
    public VoiceSession controller;
    public AudioRecord audioRecord;
    public byte[] bytes;
    public j_2 buffer;
    public Object result;

    public RecordingContinuation(VoiceSession owner, B5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return VoiceSession.runMicrophoneLoop(this.owner, null, null, this);
    }
}
