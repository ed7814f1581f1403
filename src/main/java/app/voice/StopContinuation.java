/*
 * Continuation object for AudioPlayer.stop. On resumption it stores the delivered value and calls
 * stop with itself; the audio field is left for stop to use.
 */
package app.voice;

import android.media.AudioTrack;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopContinuation extends ContinuationImpl {
    public AudioTrack audio;
    public final AudioPlayer player;
    public Object result;
    public int label;

    public StopContinuation(AudioPlayer audioPlayer, ContinuationImpl continuation) {
        super(continuation);
        this.player = audioPlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.player.stop(this);
    }
}
