/*
 * Keeps the most recent three seconds of 16 kHz, 16-bit mono audio in a 48000-sample ring buffer.
 * writtenSamples serves as the absolute position of the next sample. When a wake phrase is
 * reported, detectPhrase maps its offsets into the buffered window and measures quiet and speech
 * levels from percentiles of 10 ms frame RMS. It then hands the audio that followed the phrase to
 * a new AudioChunkBuffer, which a daemon thread named "miri-backlog" processes. stop releases the
 * AudioRecord and wakes anything waiting on dataReady.
 */
package app.miri;

import app.agent.DispatchThunk;
import app.common.ResultUtils;
import app.tasks.TaskRunnable;
import app.agent2.ArrayChecks;
import app.audio.AudioChunkBuffer;

import android.media.AudioRecord;
import android.util.Log;

import com.microsoft.cognitiveservices.speech.audio.AudioStreamFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class WakeWordRecorder {
    public final int audioSessionId;
    public final Condition dataReady;
    public final ArrayDeque gate;
    public final ReentrantLock lock;
    public volatile AudioChunkBuffer lastResult;
    public final AudioStreamFormat format = AudioStreamFormat.getWaveFormatPCM(16000L, (short) 16, (short) 1);
    /**
     * Holds 48000 samples, which is three seconds at 16 kHz. A sample at absolute position p sits
     * at index p % 48000.
     */
    public final short[] ringBuffer = new short[48000];
    public final short[] frame = new short[160];
    public volatile boolean active;
    public volatile boolean draining;
    public volatile boolean stopped;
    public volatile NoiseGate pending = null;
    public long writtenSamples = 0;
    public AudioRecord recorder = null;

    public WakeWordRecorder(AudioRecord audioRecord) {
        this.recorder = audioRecord;
        ReentrantLock reentrantLock = new ReentrantLock();
        this.lock = reentrantLock;
        this.dataReady = reentrantLock.newCondition();
        this.gate = new ArrayDeque();
        AudioRecord currentRecorder = this.recorder;
        // Is 0 when the recorder is null.
        this.audioSessionId = currentRecorder != null ? currentRecorder.getAudioSessionId() : 0;
    }

    /**
     * Splits the samples into 160-sample frames (10 ms at 16 kHz) and ignores any trailing partial
     * frame. It then takes each frame's RMS, sorts the values and returns the one at index size *
     * percentile. For example, 2000 samples give 12 frames, and a percentile of 0.3 picks index 3.
     * Fewer than 10 frames, meaning under 1600 samples, returns 0. The percentile must be below 1
     * to stay in range.
     */
    public static double percentileRms(short[] samples, double percentile) {
        List<Double> levels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(RangesKt.until(0, samples.length / 160), 10));
        IntIterator it = RangesKt.until(0, samples.length / 160).iterator();
        while (it.hasNext()) {
            int frameIndex = it.nextInt();
            int start = frameIndex * 16000 / 100;
            int end = ((frameIndex + 1) * 16000) / 100;
            ArrayChecks.checkToIndex(end, samples.length);
            short[] slice = Arrays.copyOfRange(samples, start, end);
            int length = slice.length;
            double level = 0.0;
            if (length != 0) {
                for (short s : slice) {
                    // The square of a short fits in an int. The running sum is kept as a double.
                    level += s * s;
                }
                level = Math.sqrt(level / length);
            }
            levels.add(Double.valueOf(level));
        }
        List<Double> sortedLevels = CollectionsKt.sorted(levels);
        return sortedLevels.size() >= 10 ? ((Number) sortedLevels.get((int) (sortedLevels.size() * percentile))).doubleValue() : 0.0d;
    }

    /**
     * Takes absolute positions, where to must not be below from. For example, from=50000 reads
     * ring index 2000 onward, wrapping at 48000.
     */
    public static final short[] copyRange(WakeWordRecorder wakeWordRecorder, long from, long to) {
        int count = (int) (to - from);
        short[] result = new short[count];
        for (int index = 0; index < count; index++) {
            short[] buffer = wakeWordRecorder.ringBuffer;
            result[index] = buffer[(int) ((index + from) % buffer.length)];
        }
        return result;
    }

    public final synchronized void stop() {
        AudioRecord audioRecord = this.recorder;
        if (audioRecord != null) {
            try {
                // A failing stop is captured and discarded, so release still runs.
                audioRecord.stop();
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
            audioRecord.release();
        }
        this.recorder = null;
        this.stopped = true;
        // Setting stopped and then signalling under the lock lets threads waiting on dataReady
        // wake up and see the stop.
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.dataReady.signalAll();
        } finally {
            reentrantLock.unlock();
        }
    }

    public final AudioChunkBuffer detectPhrase(long startTicks, long endTicks) {
        AudioChunkBuffer audioBacklog;
        synchronized (this) {
            // The oldest absolute position still held in the ring.
            long oldest = Math.max(0L, this.writtenSamples - this.ringBuffer.length);
            // Offsets arrive in 100 ns ticks; the buffer holds 16 kHz samples.
            long phraseStart = RangesKt.coerceIn((startTicks * 16000) / 10000000, oldest, this.writtenSamples);
            // For example, 20,000,000 ticks (2 s) becomes sample 32000, which is then clamped into
            // the window from oldest to writtenSamples.
            long phraseEnd = RangesKt.coerceIn((endTicks * 16000) / 10000000, oldest, this.writtenSamples);
            // The quiet level is the 30th percentile of the audio before the phrase. The speech
            // level is the 70th percentile of the phrase itself.
            double quietLevel = percentileRms(copyRange(this, oldest, phraseStart), 0.3d);
            double speechLevel = percentileRms(copyRange(this, phraseStart, phraseEnd), 0.7d);
            audioBacklog = new AudioChunkBuffer(quietLevel, speechLevel);
            // Everything recorded after the phrase ended and already buffered becomes the start of
            // the backlog.
            short[] backlog = copyRange(this, phraseEnd, this.writtenSamples);
            // Covers at most the first 800 samples (50 ms) after the phrase. This level is used
            // only in the log line.
            int count = Math.min(backlog.length, 800);
            double firstLevel = 0.0d;
            if (count != 0) {
                for (int i = 0; i < count; i++) {
                    firstLevel += backlog[i] * backlog[i];
                }
                firstLevel = Math.sqrt(firstLevel / count);
            }
            // Sample counts become milliseconds as samples * 1000 / 16000.
            Log.i("MiriWakeWord", "Hey Miri phrase=" + ((1000 * (phraseEnd - phraseStart)) / 16000) + "ms reportedAfter=" + ((1000 * (this.writtenSamples - phraseEnd)) / 16000) + "ms firstLevel=" + ((int) firstLevel) + " speech=" + ((int) speechLevel) + " quiet=" + ((int) quietLevel));
            audioBacklog.append(backlog, backlog.length);
            this.lastResult = audioBacklog;
            Thread thread = new Thread(new TaskRunnable(13, this, audioBacklog), "miri-backlog");
            thread.setDaemon(true);
            DispatchThunk thunk = new DispatchThunk(this, 6);
            // Checking closed and registering onClose under the buffer's monitor ensures the thunk
            // runs exactly once, whether the buffer is closed before or after this point.
            synchronized (audioBacklog) {
                if (audioBacklog.closed) {
                    thunk.invoke();
                } else {
                    audioBacklog.onClose = thunk;
                }
            }
            // The thread starts only after onClose is settled.
            thread.start();
        }
        return audioBacklog;
    }
}
