/*
 * Keeps the last three seconds of 16 kHz mono 16-bit audio in a ring buffer addressed by an
 * absolute sample count, and turns a detection report into an AudioChunkBuffer. reportPhrase maps
 * the reported offsets to sample positions, measures frame levels with levelPercentile over slices
 * cut by copyRange, seeds the buffer with the audio heard since, and starts a daemon backlog
 * thread. Threads waiting on dataReady are woken when WakeWordMonitor changes silenced and when
 * release sets stopped. reportPhrase and release share the instance monitor, so they never
 * overlap.
 */
package app.voice;

import android.media.AudioRecord;
import android.util.Log;

import com.microsoft.cognitiveservices.speech.audio.AudioStreamFormat;

import app.audio.AudioChunkBuffer;
import app.collections.Backlog;
import app.collections.ListUtilsKt;
import app.collections.SetUtilsKt;
import app.math.MathUtils;
import app.ranges.IndexRange;
import app.ranges.IndexRangeIterator;
import app.results.Failures;
import app.runnables.ToastTask;
import app.support.RangeChecks;
import app.tasks.ResultFinisher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class WakeWordRecorder {

    public final AudioStreamFormat format;
    public AudioRecord recorder;
    /**
     * The sample at absolute position p lives at p % 48000, so only the last 48000 positions
     * (three seconds at 16 kHz) can be read back.
     */
    public final short[] ringBuffer = new short[48000];
    /**
     * Counts every sample ever stored and is never wrapped; it is the exclusive end of the
     * readable window.
     */
    public long totalSamples;
    public final ReentrantLock bufferLock = new ReentrantLock();
    public final Condition dataReady = bufferLock.newCondition();
    public final Backlog backlog = new Backlog();
    public final short[] frame = new short[160];
    public volatile DetectorStats listener;
    public volatile boolean running;
    public volatile boolean silenced;
    public final int audioSessionId;
    public volatile AudioChunkBuffer latestResult;
    public volatile boolean stopped;

    public WakeWordRecorder(AudioRecord audioRecord) {
        this.recorder = audioRecord;
        AudioStreamFormat waveFormatPCM = AudioStreamFormat.getWaveFormatPCM(16000L, (short) 16, (short) 1);
        this.format = waveFormatPCM;
        AudioRecord audioRecord2 = this.recorder;
        // 0 when there is no AudioRecord; WakeWordMonitor matches recording configurations against
        // this id.
        this.audioSessionId = audioRecord2 != null ? audioRecord2.getAudioSessionId() : 0;
    }

    // RMS level of each 10 ms frame, taken at the given percentile; 0 when there are fewer than ten frames.
    public static double levelPercentile(short[] samples, double percentile) {
        // Only whole frames count: 1000 samples give 6 frames and the last 40 samples are dropped,
        // and 6 frames is under ten, so that call returns 0.
        IndexRange range = MathUtils.rangeUntil(0, samples.length / 160);
        List list = new ArrayList(ListUtilsKt.sizeOrDefault(range, 10));
        IndexRangeIterator it = range.iterator();
        while (it.hasNext) {
            int index = it.nextInt();
            int first = (index * 16000) / 100;
            int last = (16000 * (index + 1)) / 100;
            RangeChecks.checkEnd(last, samples.length);
            short[] sArrCopyOfRange = Arrays.copyOfRange(samples, first, last);
            int length = sArrCopyOfRange.length;
            double sqrt = 0.0;
            if (length != 0) {
                double d = 0.0;
                for (int i = 0; i < length; i++) {
                    double d2 = sArrCopyOfRange[i];
                    d += d2 * d2;
                }
                sqrt = Math.sqrt(d / length);
            }
            list.add(Double.valueOf(sqrt));
        }
        List sorted = SetUtilsKt.sorted(list);
        if (sorted.size() < 10) {
            return 0.0;
        }
        // The index is the floor of size times percentile: with 20 frames, 0.3 picks index 6, the
        // seventh quietest frame.
        return ((Number) sorted.get((int) (sorted.size() * percentile))).doubleValue();
    }

    // Copies samples [from, to) out of the ring buffer, wrapping around its end.
    public static final short[] copyRange(WakeWordRecorder wakeWordRecorder, long from, long to) {
        // Example: from 47990 to 48010 gives 20 samples, read from indices 47990 to 47999 and then
        // 0 to 9.
        int i = (int) (to - from);
        short[] sArr = new short[i];
        for (int i2 = 0; i2 < i; i2++) {
            short[] buffer = wakeWordRecorder.ringBuffer;
            sArr[i2] = buffer[(int) ((i2 + from) % buffer.length)];
        }
        return sArr;
    }

    public final synchronized void release() {
        AudioRecord audioRecord = this.recorder;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (Throwable th) {
                Failures.wrap(th);
            }
            audioRecord.release();
        }
        this.recorder = null;
        // stopped is set before the signal, so a thread woken from dataReady sees it.
        this.stopped = true;
        ReentrantLock reentrantLock = this.bufferLock;
        reentrantLock.lock();
        try {
            this.dataReady.signalAll();
        } finally {
            reentrantLock.unlock();
        }
    }

    // Offsets are in 100 ns ticks; they are converted to sample positions at 16 kHz.
    public final AudioChunkBuffer reportPhrase(long reportedOffset, long firstLevelOffset) {
        AudioChunkBuffer audioChunkBuffer;
        synchronized (this) {
            long jMax = Math.max(0L, this.totalSamples - this.ringBuffer.length);
            // Ticks become samples as ticks * 16000 / 10^7, so 15,000,000 ticks (1.5 s) give
            // 24000. Both positions are clamped to the readable window: with totalSamples at
            // 100000, jMax is 52000, and any older offset starts at 52000.
            long jClamp = MathUtils.clamp((reportedOffset * 16000) / 10000000, jMax, this.totalSamples);
            long jClamp2 = MathUtils.clamp((firstLevelOffset * 16000) / 10000000, jMax, this.totalSamples);
            // The audio before the reported offset is measured at its 30th percentile frame level,
            // the span between the two offsets at its 70th, and both levels go into the new
            // buffer.
            audioChunkBuffer = new AudioChunkBuffer(levelPercentile(copyRange(this, jMax, jClamp), 0.3d), levelPercentile(copyRange(this, jClamp, jClamp2), 0.7d));
            short[] sArrCopyRange = copyRange(this, jClamp2, this.totalSamples);
            // The first level is the RMS of at most 800 samples (50 ms) after the second offset;
            // it is 0 when nothing has arrived since.
            int iMin = Math.min(sArrCopyRange.length, 800);
            double d = 0.0;
            if (iMin != 0) {
                double d2 = 0.0;
                for (int i = 0; i < iMin; i++) {
                    double d3 = sArrCopyRange[i];
                    d2 += d3 * d3;
                }
                d = Math.sqrt(d2 / iMin);
            }
            Log.i("MiriWakeWord", "Hey Miri phrase=" + (((jClamp2 - jClamp) * 1000) / 16000) + "ms reportedAfter=" + (((this.totalSamples - jClamp2) * 1000) / 16000) + "ms firstLevel=" + ((int) d) + " speech=" + ((int) audioChunkBuffer.minLevel) + " quiet=" + ((int) audioChunkBuffer.maxLevel));
            audioChunkBuffer.append(sArrCopyRange, sArrCopyRange.length);
            this.latestResult = audioChunkBuffer;
            Thread thread = new Thread(new ToastTask(13, this, audioChunkBuffer), "miri-backlog");
            thread.setDaemon(true);
            ResultFinisher resultFinisher = new ResultFinisher(this, 6);
            // The closed check and the onClose assignment happen under the buffer's monitor and
            // before the thread starts, so the finisher is either run now or already attached.
            synchronized (audioChunkBuffer) {
                if (audioChunkBuffer.closed) {
                    resultFinisher.invoke();
                } else {
                    audioChunkBuffer.onClose = resultFinisher;
                }
            }
            thread.start();
        }
        return audioChunkBuffer;
    }
}
