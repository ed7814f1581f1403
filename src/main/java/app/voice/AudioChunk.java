package app.voice;

/**
 * One stored piece of 16-bit PCM audio (AudioChunkBuffer): its cumulative end time in
 * milliseconds, the samples, and their sample rate and channel count.
 */
public final class AudioChunk {
    public final long endMs;
    public final byte[] data;
    public final int sampleRate;
    public final int channels;

    public AudioChunk(long endMs, byte[] data, int sampleRate, int channels) {
        this.endMs = endMs;
        this.data = data;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }
}
