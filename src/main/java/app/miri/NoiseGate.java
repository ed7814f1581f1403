/*
 * Gates short chunks of 16-bit audio by loudness and returns the audio only while the gate is
 * open. Each chunk's RMS level feeds a five-chunk median, which is compared against twice an
 * adaptive noise floor, with a floor of 100 for the threshold itself. While the gate is closed,
 * audio is held in a ring buffer and an empty array is returned; two loud medians in a row open it
 * and release the buffered audio with the current chunk. The gate then stays open until 100 chunks
 * in a row fall below the threshold. `takeStats` and `describe` report counters and events that
 * `processChunk` keeps, and the logged times count each chunk as 10 ms.
 */
package app.miri;

import app.miri.agent.SwitchFunction;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoiseGate {
    public double activationRatio;
    public long activeChunks;
    public int bufferedCount;
    public final ArrayList<String> events = new ArrayList<>();
    public boolean gateOpen;
    public int holdCountdown;
    public long totalChunks;
    public volatile boolean keywordHeard;
    public final int frameSize = 160;
    /**
     * Holds 150 frames of 160 samples, 24000 in all; once it fills, the oldest samples are
     * overwritten.
     */
    public final short[] ringBuffer = new short[this.frameSize * 150];
    /**
     * The negative start value marks the floor as unset, so the first median becomes the floor.
     */
    public double noiseFloor = -1.0d;
    public final double[] levelHistory = new double[5];
    public int historyIndex;
    public int historyCount;
    public final ArrayList<Double> startMargins = new ArrayList<>();
    public int writeIndex;
    public int openings;
    public double peakLevel;
    public long startTick;
    public long tick;
    private final double MIN_ABSOLUTE_THRESHOLD = 100.0d;
    public static final short[] EMPTY_SAMPLES = new short[0];
    public int aboveCount;

    /**
     * Reads only the first `remaining` samples, which must not exceed `samples.length`, and
     * expects to be called from one thread, since its fields are unguarded.
     */
    public final short[] processChunk(short[] samples, int remaining) {
        double median;
        Intrinsics.checkNotNullParameter(samples, "samples");
        this.totalChunks++;
        this.tick++;
        double rms = 0.0d;
        // An empty chunk counts as silence, with a level of 0.
        if (remaining != 0) {
            double sumSquares = 0.0d;
            for (int i = 0; i < remaining; i++) {
                sumSquares += samples[i] * samples[i];
            }
            rms = Math.sqrt(sumSquares / remaining);
        }
        double level = rms;
        if (level > this.peakLevel) {
            this.peakLevel = level;
        }
        this.levelHistory[this.historyIndex] = level;
        this.historyIndex = (this.historyIndex + 1) % 5;
        if (this.historyCount < 5) {
            this.historyCount++;
        }
        double[] sorted = Arrays.copyOf(this.levelHistory, this.historyCount);
        Intrinsics.checkNotNullExpressionValue(sorted, "copyOf(...)");
        if (sorted.length > 1) {
            Arrays.sort(sorted);
        }
        // With five levels 50, 400, 60, 500, 70, the sorted middle is 70, so one loud chunk cannot
        // pass the threshold alone; with two levels, the upper one is picked.
        median = sorted[this.historyCount / 2];
        if (this.noiseFloor < 0.0d) {
            this.noiseFloor = median;
        }
        // Uses the floor from before this chunk's update below.
        boolean above2x = median >= threshold();
        // The floor falls quickly and rises slowly
        double delta = median - this.noiseFloor;
        // The floor starts at 100: a median of 300 lifts it to 100.4, while a median of 50 drops
        // it to 95.
        this.noiseFloor += delta * (delta < 0.0d ? 0.1d : 0.002d);
        if (!this.gateOpen) {
            // Any quiet median resets the count, so the loud medians must be consecutive.
            this.aboveCount = above2x ? this.aboveCount + 1 : 0;
            int consecutive = 2;
            if (this.aboveCount < consecutive) {
                for (int i2 = 0; i2 < remaining; i2++) {
                    this.ringBuffer[this.writeIndex] = samples[i2];
                    this.writeIndex = (this.writeIndex + 1) % this.ringBuffer.length;
                }
                // Caps the count at the ring size, because older samples have been overwritten.
                this.bufferedCount = Math.min(this.ringBuffer.length, this.bufferedCount + remaining);
                return EMPTY_SAMPLES;
            }
            this.gateOpen = true;
            this.openings++;
            this.holdCountdown = 100;
            // Records how far above the threshold the opening median was, such as 3.0 for a median
            // of 300 against a threshold of 100.
            this.activationRatio = median / threshold();
            this.startMargins.add(Double.valueOf(this.activationRatio));
            this.startTick = this.tick;
            this.keywordHeard = false;
            this.events.add("Hey Miri quiet gate opened: level " + ((int) median) + ", " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.activationRatio)}, 1)) + "x the threshold " + ((int) threshold()) + " (floor " + ((int) this.noiseFloor) + ")");
            // Emit the buffered audio ahead of the current chunk
            int bufferedCount = this.bufferedCount + remaining;
            short[] output = new short[bufferedCount];
            // Finds the oldest buffered sample: with `writeIndex` 100 and 24000 samples buffered,
            // reading starts at index 100 and wraps around.
            int bufferStart = (((this.writeIndex - this.bufferedCount) + this.ringBuffer.length) % this.ringBuffer.length) + 0;
            for (int i3 = 0; i3 < this.bufferedCount; i3++) {
                output[i3] = this.ringBuffer[(bufferStart + i3) % this.ringBuffer.length];
            }
            System.arraycopy(samples, 0, output, this.bufferedCount, remaining);
            // Counts the released audio as active frames by whole 160-sample frames, with the
            // remainder dropped.
            this.activeChunks += bufferedCount / this.frameSize;
            this.bufferedCount = 0;
            this.writeIndex = 0;
            return output;
        }
        if (above2x) {
            this.holdCountdown = 100;
        } else {
            this.holdCountdown--;
        }
        // The chunk that closes the gate is still returned, and it still counts as active.
        if (this.holdCountdown <= 0) {
            this.gateOpen = false;
            this.aboveCount = 0;
            this.events.add("Hey Miri quiet gate closed after " + ((this.tick - this.startTick) * 10) + "ms, " + (this.keywordHeard ? "keyword heard" : "no keyword"));
        }
        this.activeChunks++;
        short[] copyOf = Arrays.copyOf(samples, remaining);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    /**
     * Twice the floor, but never below 100: a floor of 30 gives 100, and a floor of 80 gives 160.
     */
    public final double threshold() {
        return Math.max(this.noiseFloor * 2.0d, this.MIN_ABSOLUTE_THRESHOLD);
    }

    public final String takeStats() {
        double activityPercent = this.totalChunks == 0 ? 0.0d : (this.activeChunks * 100.0d) / this.totalChunks;
        // Turns the chunk count into seconds at 10 ms per chunk: 3000 chunks give 30.
        long workMilliseconds = (this.totalChunks * 10) / 1000;
        String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(activityPercent)}, 1));
        int openingsSnapshot = this.openings;
        int floorInt = (int) this.noiseFloor;
        int thresholdInt = (int) threshold();
        int peakInt = (int) this.peakLevel;
        // Joins the margins in order with commas, with no limit on their number, and converts each
        // one by `SwitchFunction(5)`.
        String marginText = CollectionsKt.joinToString(CollectionsKt.toList(this.startMargins), ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new SwitchFunction(5));
        // Resets only the per-report counters; the floor, the gate state and the tick count carry
        // over into the next report.
        this.totalChunks = 0L;
        this.activeChunks = 0L;
        this.openings = 0;
        this.peakLevel = 0.0d;
        this.startMargins.clear();
        return "Hey Miri quiet gate: " + workMilliseconds + "s, open " + formatted + "%, " + openingsSnapshot + " openings, floor " + floorInt + ", threshold " + thresholdInt + ", loudest " + peakInt + ", start margins " + marginText;
    }

    public final String describe() {
        // The reported duration runs from the last opening to now, even while the gate is closed.
        return "gate " + (this.gateOpen ? "open" : "closed") + " for " + ((this.tick - this.startTick) * 10) + "ms, started at " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.activationRatio)}, 1)) + "x the threshold (" + ((int) threshold()) + ")";
    }
}
