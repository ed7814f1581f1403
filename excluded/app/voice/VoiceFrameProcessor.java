/*
 * Classifies audio frames as silent or not by their RMS energy. processFrame checks each live
 * frame against an adaptive threshold built from a history of recent energies. flushBacklog runs
 * once to replay the backlog's stored chunks, resampled to the requested rate, as frames appended
 * to frames; those frames are flagged against the backlog's own fixed threshold.
 */
package app.voice;

import app.agent2.ArrayChecks;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class VoiceFrameProcessor {
    public final AudioBacklog backlog;
    public final u5.k_2 recentEnergies;
    public final u5.k_2 frames;
    public int pendingSamples;
    public int silentFrames;
    public int frameCount;
    public int sampleCount;
    public boolean started;
    public boolean speechDetected;
    public int carryOver;

    public VoiceFrameProcessor(AudioBacklog audioBacklog) {
        Intrinsics.checkNotNullParameter(audioBacklog, "backlog");
        this.backlog = audioBacklog;
        this.frames = new u5.k_2();
        this.recentEnergies = new u5.k_2();
    }

    /**
     * The frame's energy joins the history before the threshold is computed, so each frame counts
     * toward its own threshold. An empty input has energy 0 and is always silent, since the
     * threshold is at least 400. The returned frame holds a copy, not the caller's array.
     */
    public final AudioFrame processFrame(short[] input) {
        int frameCount = input.length;
        double frameEnergy = 0.0;
        if (frameCount != 0) {
            double d = 0.0;
            for (int i = 0; i < frameCount; i++) {
                double sample = (double)input[i];
                d += sample * sample;
            }
            frameEnergy = Math.sqrt(d / frameCount);
        }
        Double energy = frameEnergy;
        u5.k_2 circularDeque = this.recentEnergies;
        circularDeque.addLast(energy);
        // The first entry is removed once c exceeds 300, which bounds the history.
        if (circularDeque.c > 300) circularDeque.removeFirst();
        short[] samples = Arrays.copyOf(input, input.length);
        Intrinsics.checkNotNullExpressionValue(samples, "copyOf(...)");
        return new AudioFrame(samples, frameEnergy < this.energyThreshold());
    }

    // twice the 10th percentile of recent frame energies, at least 400
    public final double energyThreshold() {
        // With fewer than 30 entries, the floor of 400 alone is used. With 120 entries, element 12
        // of B0's list is doubled, so a value of 250 gives 500.
        if (this.recentEnergies.a() < 30) return 400.0;
        u5.k_2 circularDeque = this.recentEnergies;
        return Math.max(400.0, ((Number)u5.m_2.B0(circularDeque).get(circularDeque.a() / 10)).doubleValue() * 2.0);
    }

    /**
     * Does anything only on its first call. bufferSize is the frame length in samples, and
     * chunkSize is the target rate.
     */
    public final void flushBacklog(int bufferSize, int chunkSize) {
        if (this.started) return;
        this.started = true;
        AudioBacklog owner = this.backlog;

        List chunks = null;
        // The chunk list is read under the backlog's lock, the same lock that append holds.
        synchronized (owner) {
            chunks = u5.m_2.J0(owner.chunks);
        }

        int totalSamples = 0;
        for (short[] chunk : (List<short[]>)chunks) {
            totalSamples += chunk.length;
        }
        short[] backlogSamples = new short[totalSamples];
        int pos = 0;
        for (short[] chunk : (List<short[]>)chunks) {
            System.arraycopy(chunk, 0, backlogSamples, pos, chunk.length);
            pos += chunk.length;
        }
        // the backlog is held at 16 kHz; resample it linearly to the requested rate
        if (16000 != chunkSize && totalSamples != 0) {
            // The long cast keeps totalSamples * chunkSize from overflowing int; 32000 samples at
            // chunkSize 24000 give 48000.
            int outLength = (int)((long)totalSamples * chunkSize / 16000);
            short[] resampled = new short[outLength];
            int i = 0;
            while (i < outLength) {
                // Output i maps to source position i*16000/chunkSize. At 24000, i=1 gives 0.667,
                // which blends one third of sample 0 with two thirds of sample 1.
                double sourcePos = (double)i * 16000 / chunkSize;
                int idx = (int)sourcePos;
                int last = totalSamples - 1;
                if (idx > last) idx = last;
                int next = idx + 1;
                if (next > last) next = last;
                double frac = sourcePos - idx;
                double v0 = backlogSamples[idx];
                double v1 = backlogSamples[next];
                resampled[i] = (short)(int)(v0 * (1.0 - frac) + v1 * frac);
                i++;
            }
            backlogSamples = resampled;
        }
        int offset = 0;
        while (true) {
            // With 48000 samples and bufferSize 480 this yields exactly 100 frames; any remainder
            // shorter than bufferSize is not queued.
            if (offset + bufferSize > backlogSamples.length) break;
            int start = offset;
            int end = offset + bufferSize;
            int frameCharCount = backlogSamples.length;
            ArrayChecks.checkRange(end, frameCharCount);
            short[] frameSamples = Arrays.copyOfRange(backlogSamples, start, end);
            Intrinsics.checkNotNullExpressionValue(frameSamples, "copyOfRange(...)");
            AudioBacklog backlog2 = this.backlog;
            double sum = 0.0;
            int frameLength = frameSamples.length;
            if (frameLength != 0) {
                for (int i1 = 0; i1 < frameLength; i1++) {
                    double sample = (double)frameSamples[i1];
                    sum += sample * sample;
                }
                sum = Math.sqrt(sum / frameLength);
            }
            boolean silent = sum < backlog2.energyThreshold;
            AudioFrame frame = new AudioFrame(frameSamples, silent);
            this.frames.addLast(frame);
            offset = end;
        }
    }
}
