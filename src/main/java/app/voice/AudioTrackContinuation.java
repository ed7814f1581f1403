/*
 * Keeps the local state of AudioPlayer.playLoop across suspensions: the AudioTrack, the byte
 * buffer, the chunk and offset, and the frame, sample and timing counters. On resume it stores the
 * value, sets label's sign bit and calls playLoop with zeros in place of its int and long
 * arguments.
 */
package app.voice;

import android.media.AudioTrack;

public final class AudioTrackContinuation extends B5.c_2 {
    public byte[] buffer;
    public long elapsed;
    public long frames;
    public Object first;
    public long written;
    public final AudioPlayer owner;
    public AudioTrack track;
    public int chunk;
    public long sampleIndex;
    public long chunkStart;
    public int offset;
    public AudioPlayer player;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AudioPlayer.playLoop(this.owner, 0, 0L, this);
    }

    public AudioTrackContinuation(AudioPlayer audioPlayer, B5.c_2 continuation) {
        super(continuation);
        this.owner = audioPlayer;
    }
}
