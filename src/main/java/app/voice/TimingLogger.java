/*
 * Keeps one timing run in static state. start opens a run, mark appends elapsed milliseconds, stop
 * prints a single line to standard error and closes the run, and startIfStale reopens a run that
 * is missing or older than 15 s. Two static audio helpers turn PCM into a meter level and
 * synthesize a short tone.
 */
package app.voice;

import app.audio.FrequencyDrop;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class TimingLogger {
    /**
     * A null tag means no run is open, and then mark and stop do nothing.
     */
    public static String tag;
    public static long startNanos;
    public static final TimingLogger INSTANCE = new TimingLogger();
    public static final TimingLogger instance = INSTANCE;
    public static final StringBuilder marks = new StringBuilder();

    // Maps the RMS of 16-bit little-endian PCM to a level in 0..1 spanning -60 dB to -14 dB.
    public static float audioLevel(int length, byte[] pcm) {
        int size = pcm.length;
        int index = 0;
        // Only whole 2-byte samples are counted; an odd trailing byte is dropped by the division.
        int samples = i2.f_2.t(length, 0, size) / 2;
        if (samples == 0) {
            return 0.0f;
        }
        double sum = 0.0;
        for (; index < samples; index++) {
            int offset = index * 2;
            int low = pcm[offset] & 0xff;
            // The low byte is masked to unsigned and the high byte keeps its sign, giving a sample
            // in -32768..32767.
            double sample = pcm[offset + 1] << 8 | low;
            sum += sample * sample;
        }
        double rms = Math.sqrt(sum / samples);
        // Near-silent input returns 0 before log10 is reached, so log10 of 0 is never taken.
        if (rms < 1.0) {
            return 0.0f;
        }
        // Example: rms 327.68 is -40 dB, which gives (-40+60)/46, about 0.43. Quieter input gives
        // negative values and louder input exceeds 1 before the final bound.
        return i2.f_2.s((float) ((Math.log10(rms / 32768.0) * 20.0 + 60.0) / 46.0), 0.0f, 1.0f);
    }

    // Synthesizes a 0.45 s tone at 48 kHz from sweeping frequency drops, faded out and scaled to the given peak.
    public static short[] renderDrops(double peak, boolean alternate) {
        // 21600 samples make 0.45 s at 48000 Hz. A drop starting at 0.1 s begins at sample 4800.
        double[] mix = new double[21600];
        for (Iterator iterator = (alternate ? AudioPlayer.alternateDrops : AudioPlayer.defaultDrops).iterator(); iterator.hasNext();) {
            FrequencyDrop drop = (FrequencyDrop) iterator.next();
            double sampleRate = 48000;
            int start = (int) (drop.startSeconds * sampleRate);
            double rise = drop.riseSeconds;
            double decay = 0.8 * rise;
            for (int n = start; n < 21600; n++) {
                double t = (n - start) / sampleRate;
                // A 2 ms raised-cosine attack avoids a click; the decay time constant is 0.8 times
                // the rise time.
                double attack = t < 0.002 ? 0.5 - Math.cos(t * Math.PI / 0.002) * 0.5 : 1.0;
                double envelope = Math.exp(-Math.max(0.0, t - 0.002) / decay) * attack;
                double sweep = Math.min(t, rise);
                double from = drop.fromHz;
                double to = drop.toHz;
                // Phase is the integral of a frequency that moves linearly from fromHz to toHz
                // over rise seconds and then holds at toHz.
                double phase = Math.max(0.0, t - rise) * to + ((to - from) * sweep * sweep / (2 * rise) + from * sweep);
                mix[n] = Math.sin(phase * 2.0 * Math.PI) * (drop.gain * envelope) + mix[n];
            }
        }
        for (int n = 0; n < 21600; n++) {
            double remaining = (double) (21599 - n) / 48000;
            if (remaining < 0.05) {
                // The last 50 ms (2400 samples) get a raised-cosine fade to zero so the tone ends
                // without a click.
                mix[n] = (0.5 - Math.cos(remaining * Math.PI / 0.05) * 0.5) * mix[n];
            }
        }
        double loudest = Math.abs(mix[0]);
        for (int n = 1; n < 21600; n++) {
            loudest = Math.max(loudest, Math.abs(mix[n]));
        }
        // The result is normalized so the loudest sample reaches the given fraction of full scale;
        // peak 0.3 gives about 9830.
        double scale = peak / loudest;
        short[] samples = new short[21600];
        for (int n = 0; n < 21600; n++) {
            samples[n] = (short) L5.a_2.L(mix[n] * scale * 32767);
        }
        return samples;
    }

    public static short[] renderDrops$default(double peak, boolean alternate, int mask) {
        // Bit 1 of mask substitutes peak 0.3 and bit 2 substitutes alternate=false; for example,
        // mask 3 renders renderDrops(0.3, false).
        return renderDrops((mask & 1) != 0 ? 0.3 : peak, (mask & 2) != 0 ? false : alternate);
    }

    public final synchronized void start(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        tag = R5.w_2.N(from, ' ', '-');
        startNanos = System.nanoTime();
        // Clearing marks here discards the marks of any earlier run that was never stopped.
        marks.setLength(0);
    }

    public final synchronized void stop(String label) {
        String currentTag = tag;
        if (currentTag == null) {
            return;
        }
        // The printed line holds the tag, every mark in order, and then label=elapsed ms. Clearing
        // tag afterwards makes later stop and mark calls do nothing until the next start.
        System.err.println("MiriTiming voice from=" + currentTag + ((Object) marks) + ' ' + label + '=' + ((System.nanoTime() - startNanos) / 1000000));
        tag = null;
    }

    public final synchronized void startIfStale(String from) {
        // A run older than 15000 ms is treated as abandoned and restarted.
        if (tag == null || ((System.nanoTime() - startNanos) / 1000000) > 15000) {
            start(from);
        }
    }

    public final synchronized void mark(String label) {
        if (tag != null) {
            marks.append(' ').append(label).append('=').append((System.nanoTime() - startNanos) / 1000000);
        }
    }
}
