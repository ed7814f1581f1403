/*
 * Shared timing log and audio helpers. begin stamps a start time and tag, mark appends
 * label=milliseconds pairs, and end prints one line with the tag, the marks and a final label,
 * then clears the tag so later mark and end calls do nothing until the next begin. The timing
 * methods are synchronized on INSTANCE and share static state. levelOf maps 16-bit PCM to a 0-to-1
 * meter value and synthesizeChime renders a chime at 48000 samples per second.
 */
package app.audio;

import java.io.PrintStream;
import java.util.Iterator;

public final class VoiceTiming {

    public static final VoiceTiming INSTANCE = new VoiceTiming();
    public static long startNanos;
    public static String tag;
    public static final StringBuilder log = new StringBuilder();

    public static float levelOf(int n, byte[] data) {
        // n bytes are limited by D3.b_2.r to the array length and halved into a sample count; an
        // odd trailing byte is ignored.
        int max = D3.b_2.r(n, 0, data.length) / 2;
        if (max == 0) {
            return 0.0f;
        }
        double sumSquares = 0.0d;
        for (int i = 0; i < max; i++) {
            int sample = (data[i * 2] & 255) | (data[(i * 2) + 1] << 8);
            sumSquares += sample * sample;
        }
        double rms = Math.sqrt(sumSquares / max);
        if (rms < 1.0d) {
            return 0.0f;
        }
        // The RMS level in dB relative to 32768 is shifted by 60 and divided by 46, so -60 dB maps
        // to 0 and -14 dB to 1; RMS 3277 is about -20 dB and gives 40/46, about 0.87, before
        // D3.b_2.q with 0 and 1.
        return D3.b_2.q((float) ((((Math.log10(rms / 32768.0d) * 20.0d) - -60.0d) / 46.0d)), 0.0f, 1.0f);
    }

    public static short[] synthesizeChime(double amplitude, boolean isError) {
        // 21600 frames at 48000 per second make 0.45 s of sound; every tone from the chosen list
        // is added into this buffer.
        double[] output = new double[21600];
        Iterator it = (isError ? ChimePlayer.alertTones : ChimePlayer.defaultTones).iterator();
        while (it.hasNext()) {
            FrequencyDrop tone = (FrequencyDrop) it.next();
            int startFrame = (int) (tone.startSeconds * 48000.0d);
            double decayTime = tone.riseSeconds * 0.8d;
            for (int i = startFrame; i < 21600; i++) {
                double t = (i - startFrame) / 48000.0d;
                // A 2 ms raised-cosine attack, then exponential decay with time constant 0.8 times
                // riseSeconds.
                double envelope = t < 0.002d ? 0.5d - (Math.cos((t * 3.141592653589793d) / 0.002d) * 0.5d) : 1.0d;
                double decay = Math.exp(-Math.max(0.0d, t - 0.002d) / decayTime) * envelope;
                double frequencySeconds = Math.min(t, tone.riseSeconds);
                double frequencyHz = tone.fromHz;
                // Phase of a linear sweep from fromHz to toHz, then a steady toHz tone.
                double phase = (Math.max(0.0d, t - tone.riseSeconds) * tone.toHz) + ((((tone.toHz - frequencyHz) * frequencySeconds) * frequencySeconds) / (2.0d * tone.riseSeconds) + (frequencyHz * frequencySeconds));
                output[i] = (Math.sin(phase * 6.283185307179586d) * (tone.gain * decay)) + output[i];
            }
        }
        for (int i2 = 0; i2 < 21600; i2++) {
            double s = (double) (21599 - i2);
            double fadeTime = s / 48000.0d;
            // The last 50 ms, 2400 frames, fade out with a raised cosine.
            if (fadeTime < 0.05d) {
                output[i2] = (0.5d - (Math.cos((fadeTime * 3.141592653589793d) / 0.05d) * 0.5d)) * output[i2];
            }
        }
        double max = Math.abs(output[0]);
        for (int i3 = 1; i3 < 21600; i3++) {
            max = Math.max(max, Math.abs(output[i3]));
        }
        // Scaling makes the loudest frame equal amplitude times 32767; amplitude 0.3 puts the peak
        // near 9830.
        double scale = amplitude / max;
        short[] samples = new short[21600];
        for (int i4 = 0; i4 < 21600; i4++) {
            samples[i4] = (short) M5.a_2.F(output[i4] * scale * 32767.0d);
        }
        return samples;
    }

    /**
     * Bit 1 of defaults sets amplitude 0.3 and bit 2 sets isError false.
     */
    public static short[] synthesizeChimeDefaults(double amplitude, boolean isError, int defaults) {
        if ((defaults & 1) != 0) {
            amplitude = 0.3d;
        }
        if ((defaults & 2) != 0) {
            isError = false;
        }
        return synthesizeChime(amplitude, isError);
    }

    public final synchronized void begin(String from) {
        K5.l_2.e(from, "from");
        // The tag is from passed with ' ' and '-' to S5.w_2.o0, and the log buffer is emptied for
        // the new run.
        tag = S5.w_2.o0(from, ' ', '-');
        startNanos = System.nanoTime();
        log.setLength(0);
    }

    public final synchronized void end(String label) {
        String currentTag = VoiceTiming.tag;
        if (currentTag == null) {
            return;
        }
        PrintStream printStream = System.err;

        StringBuilder sb = log;
        long elapsedMillis = (System.nanoTime() - startNanos) / 1000000;

        String message = "MiriTiming voice from=" + currentTag + sb + " " + label +
                "=" + elapsedMillis;

        printStream.println(message);
        tag = null;
    }

    public final synchronized void beginIfStale(String label) {
        // Starts a new run when none is open or the open one is over 15000 ms old, so a run left
        // without end does not absorb later timings.
        if (tag == null || (System.nanoTime() - startNanos) / 1000000 > 15000) {
            begin(label);
        }
    }

    public final synchronized void mark(String label) {
        if (tag == null) {
            return;
        }
        StringBuilder sb = log;
        sb.append(' ');
        sb.append(label);
        sb.append('=');
        sb.append((System.nanoTime() - startNanos) / 1000000);
    }
}
