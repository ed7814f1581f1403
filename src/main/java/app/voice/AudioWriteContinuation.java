/*
 * Suspension state for AudioPlayer.writeBuffer, keeping the track, buffer, offset and position
 * across suspension. On resume it records the value, sets label's sign bit and calls writeBuffer
 * again with null arguments.
 */
package app.voice;

import android.media.AudioTrack;

public final class AudioWriteContinuation extends B5.c_2 {
    public byte[] buffer;
    public int offset;
    public long position;
    public final AudioPlayer player;
    public Object result;
    public AudioTrack track;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.player.writeBuffer(null, null, this);
    }

    public AudioWriteContinuation(AudioPlayer audioPlayer, B5.c_2 continuation) {
        super(continuation);
        this.player = audioPlayer;
    }
}
