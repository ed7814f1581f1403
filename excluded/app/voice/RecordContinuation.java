/*
 * Continuation for the static AudioSessionOwner.recordAudio. On resumption it calls recordAudio
 * with the owner, two null arguments and itself. The recorder, buffer, frame iterator and session
 * fields are left for recordAudio to use.
 */
package app.voice;

import android.media.AudioRecord;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordContinuation extends ContinuationImpl {
    public byte[] buffer;
    public kotlinx.coroutines.channels.ChannelIterator frame;
    public final AudioSessionOwner owner;
    public AudioRecord recorder;
    public AudioSessionOwner session;
    public Object result;
    public int label;

    public RecordContinuation(AudioSessionOwner audioSessionOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioSessionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return AudioSessionOwner.recordAudio(this.owner, null, null, this);
    }
}
