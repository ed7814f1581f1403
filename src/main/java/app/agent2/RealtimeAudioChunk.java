/*
 * Realtime audio chunk holding raw bytes with a sample rate, a channel count and an optional
 * per-channel sample count. The constructor throws IllegalArgumentException for a non-positive
 * rate or channel count and for a negative sample count. hashCode and toString read the array's
 * contents through java.util.Arrays.
 */
package app.agent2;

import java.util.Arrays;

/**
 * Chunk of raw realtime audio together with its format.
 */
public final class RealtimeAudioChunk {
    public final byte[] data;
    public final int sampleRate;
    public final int numChannels;
    public final Integer samplesPerChannel;

    public RealtimeAudioChunk(byte[] data, int sampleRate, int numChannels, Integer samplesPerChannel) {
        this.data = data;
        this.sampleRate = sampleRate;
        this.numChannels = numChannels;
        this.samplesPerChannel = samplesPerChannel;
        // Fields are assigned before these checks, but a failed check throws, so no instance
        // escapes. For example, sampleRate 0 fails with "sampleRate must be positive", while a
        // null samplesPerChannel skips its check and 0 passes.
        if (sampleRate <= 0) {
            throw new IllegalArgumentException("sampleRate must be positive");
        }
        if (numChannels <= 0) {
            throw new IllegalArgumentException("numChannels must be positive");
        }
        if (samplesPerChannel != null && samplesPerChannel.intValue() < 0) {
            throw new IllegalArgumentException("samplesPerChannel must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealtimeAudioChunk)) {
            return false;
        }
        RealtimeAudioChunk other = (RealtimeAudioChunk) o;
        // kotlin.jvm.internal.Intrinsics.areEqual is applied to the arrays as plain objects.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (sampleRate != other.sampleRate) {
            return false;
        }
        if (numChannels != other.numChannels) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(samplesPerChannel, other.samplesPerChannel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Arrays.hashCode(data) * 31, so the array's bytes feed the hash. A null
        // samplesPerChannel adds 0 at the end.
        int result = Arrays.hashCode(data) * 31;
        int withSampleRate = m.j_2.b(sampleRate, result, 31);
        int withChannels = m.j_2.b(numChannels, withSampleRate, 31);
        Integer samples = samplesPerChannel;
        return withChannels + (samples == null ? 0 : samples.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so the string grows with the chunk's length.
        return "RealtimeAudioChunk(data=" + Arrays.toString(data) + ", sampleRate=" + sampleRate + ", numChannels="
                + numChannels + ", samplesPerChannel=" + samplesPerChannel + ")";
    }
}
