/*
 * Builds short mono float sample buffers at 44100 samples per second from three generators. The
 * first is a sine whose phase is modulated by a second sine, with an exponential decay. The second
 * scatters a burst of such tones at random times, and the third sweeps a resonant filter over
 * noise. renderEffect picks a recipe by the ordinal of the beat's cue; it mixes generator outputs
 * with mixBuffers, and for two cues it uses inline sample loops. Random generators are created
 * from inputs of the call, either seed + 31 or the float bits of the duration. SINE_TABLE is
 * filled once in the static initializer and is only read afterwards.
 */
package app.ui;

import java.util.NoSuchElementException;

/**
 * Sound synthesis helpers. Each helper returns float mono PCM at
 * 44100 Hz; concrete effects are assembled from these primitives in
 * [renderEffect].
 */
public abstract class SoundEffects {
    /**
     * Twelve frequencies in Hz, rising from 329.6 to 1480.0. Case 5 indexes them by pitch class 0
     * to 11.
     */
    public static final float[] NOTE_FREQUENCIES = new float[]{329.6f, 370.0f, 415.3f, 493.9f, 554.4f, 659.3f, 740.0f, 830.6f, 987.8f, 1108.7f, 1318.5f, 1480.0f};
    /**
     * The length 2048 is a power of two, which the index mask in case 6 depends on.
     */
    public static final float[] SINE_TABLE = new float[2048];

    // One period of a wave built from the first five harmonics, scaled to roughly [-1, 1].
    static {
        int n = 2048;
        for (int i = 0; i < n; i++) {
            // Phase advances by 2π/2048 per entry, so the table covers exactly one cycle.
            float ph = ((i * 6.2831855f) / n);
            float v = 0.0f;
            // Harmonics 1 to 5 are weighted 1/h²: the second is at a quarter of the fundamental
            // and the fifth at one twenty-fifth.
            for (int h = 1; h < 6; h++) {
                v += ((float) Math.sin(ph * h)) / (h * h);
            }
            SINE_TABLE[i] = v / 1.46f;
        }
    }

    public static float[] synthBell(float freq, float ratio, float mod, float durationS, float decay, float gain) {
        // The sample count is truncated; for example, 0.25 s gives 11025 samples.
        int length = (int) (44100 * durationS);
        float[] out = new float[length];
        for (int n = 0; n < length; n++) {
            float t = n / 44100.0f;
            float env = (float) Math.exp(-t * decay);
            float modEnv = 0;
            // The modulation depth starts at mod and decays 1.8 times faster than the amplitude
            // envelope, so the tone gets purer as it fades.
            modEnv += (float) Math.exp(1.8f * (-t * decay)) * mod;
            float phase = 0;
            phase += (float) Math.sin(6.2831855f * freq * ratio * t) * modEnv;
            // This is a linear fade over the last 882 samples. For buffers shorter than 882
            // samples it never reaches 1; for example, 0.012 s gives 529 samples, starting at
            // 529/882.
            float fadeOut = Math.min((float) 1, (float) (length - n) / 882);
            out[n] = 0;
            // The 2 ms linear attack makes sample 0 exactly zero, because t is 0 there.
            out[n] += Math.min((float) 1, t / 0.002f) * ((float) Math.sin(6.2831855f * freq * t + phase) * env) * fadeOut * gain;
        }
        return out;
    }

    public static float[] synthRain(float durationS, int seed, boolean squash, float gain) {
        int length = (int) ((44100) * durationS);
        float[] out = new float[length];
        M5.e_2 rng = i2.f_2.d(seed + 31);
        int i = 0;
        // Each of the 46 drops is a short synthBell tone. Its frequency is 1600 plus 3400 times a
        // random value, its length is 0.03 plus 0.04 times a random value, and its gain is scaled
        // by 0.5 plus half a random value.
        for (int drops = 46; i < drops; i++) {
            float r = rng.b();
            // With squash the onset fraction is the square root of the random value; otherwise it
            // is the square. For a value of 0.25 that gives 0.5 or 0.0625.
            float u = squash ? (float) Math.sqrt(r) : r * r;
            // Onsets range up to 80 ms before the buffer end. For 1.8 s, a fraction of 0.5 lands
            // at sample (int)(1.72 × 0.5 × 44100) = 37926.
            int onset = (int) ((durationS - 80 / 1000.0f) * u * (44100));
            float freq = 1600 + rng.b() * 3400;
            float ring = rng.b() * 0.04f + 0.03f;
            float[] drop = synthBell(freq, 2.5f, 1.5f, ring, 30, gain * (0.5f + 0.5f * rng.b()));
            int j = 0;
            for (int j_length = drop.length; j < j_length; j++) {
                int k = j;
                int idx = onset + k;
                // Drop samples that would fall past the buffer end are skipped, not wrapped
                // around.
                if (idx >= length) continue;
                // A half-sine window also shapes each drop: it is zero at the drop's first sample
                // and reaches 1 at its midpoint.
                float env = (float) Math.sin(k * 3.1415927f / drop.length);
                out[idx] += drop[k] * env;
            }
        }
        return out;
    }

    /**
     * Calling with no buffers throws NoSuchElementException.
     */
    public static float[] mixBuffers(float[]... parts) {
        if (parts.length == 0) {
            throw new NoSuchElementException();
        }
        // The output is as long as the longest input. Shorter inputs add only over their own
        // length, and overlapping samples are summed with no scaling or clipping.
        int length = parts[0].length;
        for (float[] p : parts) length = Math.max(length, p.length);
        float[] out = new float[length];
        for (float[] p : parts) {
            int i = 0;
            for (int p_length = p.length; i < p_length; i++) {
                int index = i;
                out[index] += p[index];
            }
        }
        return out;
    }

    /**
     * Synthesize the cue into PCM. Identical parameters produce
     * identical samples, so the same beat always sounds the same.
     */
    public static float[] renderEffect(ShowcaseBeat beat) {
        // Cases follow beat.cue's ordinal. Any ordinal above 9 reaches the default branch and
        // throws C0.e_2.
        switch (beat.cue.ordinal()) {
            case 0 -> {
                return synthNoiseSweep(1.6f, 3000, 350, 0.45f, 0.45f);
            }
            case 1 -> {
                return synthRain(1.8f, beat.note, true, 0.22f);
            }
            case 2 -> {
                return synthBell(523.25f * 2.0f, 2.0f, 2.5f, 0.25f, 14, 0.2f);
            }
            case 3 -> {
                return synthBell(523.3f, 1.5f, 2.0f, 0.35f, 10, 0.22f);
            }
            case 4 -> {
                int i = beat.note;
                // Pitch rises 110 Hz per note step above 1800 Hz; note 2 gives 2020 Hz.
                float freq = 110 * i + 1800;
                return mixBuffers(synthBell(freq, 7.0f, 4.0f, 0.12f, 45, 0.16f), synthNoiseSweep(0.12f, 9000, 4000, 0.05f, 0.2f));
            }
            case 5 -> {
                // Java's % keeps the sign of the dividend, so a pitch of -1 gives -1 here.
                int pc = beat.pitch % 12;
                // Shift negative remainders into 0..11.
                int index = pc + ((12 & (((pc ^ 12) & ((-pc) | pc)) >> 31)));
                // After the shift, pitch -1 maps to index 11 and pitch 14 to index 2.
                float freq2 = NOTE_FREQUENCIES[index];
                return synthBell(freq2, 3.5f, 3.0f, 1.0f, 5, 0.2f);
            }
            case 6 -> {
                float duration = 1.35f;
                int length = (int) (44100 * duration);
                float[] out = new float[length];
                // The whoosh covers exactly the same duration, so whoosh[n] exists for every n in
                // the loop below.
                float[] whoosh = synthNoiseSweep(duration, 500, 6000, 0.98f, 0.8f);
                float thump = 0.0f;
                int tableSize = SINE_TABLE.length;
                int n = 0;
                for (; n < length; n++) {
                    float u = (float) n / length;
                    // The phase step grows as 4^u, so the tone rises from 123.5 Hz to about 494 Hz
                    // over the buffer. The modulo keeps the phase in [0, 1).
                    thump += (float) Math.pow(4.0f, u) * 123.5f / 44100.0f;
                    thump %= 1.0f;
                    float env = i2.f_2.n(u - 0.97f, 0.0f);
                    float envelope = 0;
                    envelope += 1 - env / 0.03f;
                    envelope *= u * u;
                    out[n] = 0;
                    // Masking with tableSize - 1 wraps the index into the table, which works only
                    // because 2048 is a power of two. It matters when float rounding makes
                    // tableSize × thump reach 2048.
                    out[n] += (SINE_TABLE[((int) (tableSize * thump)) & ((tableSize) - 1)] * envelope + whoosh[n]) * 0.22f;
                }
                return out;
            }
            case 7 -> {
                float duration = 1.0f;
                int length = (int) (44100 * duration);
                float[] tone = new float[length];
                float ph = 0.0f;
                for (int n = 0; n < length; n++) {
                    float t = n / 44100.0f;
                    // The tone glides from 105 Hz at t = 0 down toward 45 Hz, with the extra 60 Hz
                    // decaying as exp(-18t). The phase is accumulated sample by sample so the
                    // glide has no jumps.
                    float slide = (float) Math.exp(-t * 18) * 60 + 45;
                    ph += (6.2831855f * slide) / 44100.0f;
                    float env = (float) (float) Math.sin(ph);
                    env *= (float) Math.exp(-t * 9);
                    float fade = 0;
                    fade += 1 - t / duration;
                    // A 4 ms attack, the exp(-9t) decay and a linear fade that reaches zero at 1 s
                    // shape the tone together.
                    tone[n] = fade * (Math.min((float) 1, t / 0.004f) * env * 0.32f);
                }
                float[] shimmer = synthNoiseSweep(1.8f, 8000, 1500, 0.03f, 0.14f);
                // The 1.8 s shimmer and the 2.2 s bells outlast the 1 s tone, so the mix is 97020
                // samples long.
                return mixBuffers(tone, synthBell(329.6f, 2.0f, 1.5f, 2.2f, 1.6f, 0.1f), synthBell(493.9f, 2.0f, 1.5f, 2.2f, 1.8f, 0.08f), synthBell(659.3f, 2.0f, 1.5f, 2.2f, 2.0f, 0.07f), shimmer);
            }
            case 8 -> {
                // The fixed seed 7 ignores the beat, so this cue is the same for every beat.
                return synthRain(1.1f, 7, false, 0.15f);
            }
            case 9 -> {
                // Note 0 selects 659.3 Hz; any other note selects 987.8 Hz.
                return synthBell(beat.note == 0 ? 659.3f : 987.8f, 3.5f, 2.5f, 1.4f, 3.0f, 0.24f);
            }
            default -> {
                throw new C0.e_2();
            }
        }
    }

    public static float[] synthNoiseSweep(float durationS, float startHz, float endHz, float peakPos, float gain) {
        int length = (int) (44100 * durationS);
        float[] out = new float[length];
        // The generator is created from the duration's bit pattern, so calls with the same
        // duration start from the same generator input.
        M5.e_2 rng = i2.f_2.d(Float.floatToIntBits(durationS));
        float lp1 = 0.0f;
        float lp2 = 0.0f;
        for (int n = 0; n < length; n++) {
            float u = (float) n / length;
            // The filter frequency moves exponentially from startHz to endHz. For 3000 to 350 Hz,
            // it is about 1025 Hz at the midpoint.
            float freq = (float) Math.pow(endHz / startHz, u) * startHz;
            float x = i2.f_2.p((float) Math.sin((freq * 3.1415927f) / 44100) * 2.0f, 0.99f);
            float noise = 0;
            noise += rng.b();
            noise *= 2.0f;
            noise -= 1;
            lp1 += x * lp2;
            // lp1 and lp2 form a two-state filter tuned by x, with damping 0.5 on lp2. The output
            // is taken from lp2.
            lp2 += x * (noise - lp1 - 0.5f * lp2);
            float env = 0;
            // The envelope rises linearly to 1 at peakPos and falls back to 0 at the end. It is
            // squared when applied.
            env += u < peakPos ? u / peakPos : (1 - u) / (1 - peakPos);
            out[n] = lp2 * env * env * gain;
        }
        return out;
    }
}
