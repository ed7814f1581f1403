/*
 * Collects 16-bit samples into fixed 160-sample chunks, storing each full chunk with its
 * root-mean-square level. Once 1000 chunks are stored, or on close or clear, it stops accepting
 * input and runs the onClose finisher at most once.
 */
package app.audio;

import app.tasks.ResultFinisher;

import java.util.ArrayList;

public final class AudioChunkBuffer {
    public final double maxLevel;
    public final double minLevel;
    public final int chunkSize;

    public final ArrayList chunks;
    public final ArrayList levels;
    public short[] currentChunk;
    public int fillCount;
    public int skipCount;
    public boolean closed;
    public kotlin.jvm.functions.Function0 onClose;

    public AudioChunkBuffer(double bufferCapacity, double recordingEndThresholdLevel) {
        // maxLevel is at least 260: capacity 50 gives 260 and capacity 100 gives 300.
        this.maxLevel = Math.max(bufferCapacity * 3.0, 260.0);
        this.minLevel = Math.max(this.maxLevel, recordingEndThresholdLevel * 0.3);
        this.chunkSize = 160;
        this.chunks = new ArrayList();
        this.levels = new ArrayList();
        this.currentChunk = new short[160];
    }

    public final synchronized void append(short[] samples, int length) {
        if (this.closed) {
            return;
        }
        // Leading samples are dropped while skipCount is positive, across calls: skipCount 100
        // with 60 samples drops all 60 and leaves 40.
        int i = this.skipCount;
        int skipCount = Math.min(i, length);
        this.skipCount = i - skipCount;
        int offset = skipCount;
        while (offset < length) {
            int availableSpace = this.chunkSize - this.fillCount;
            // Copies no more than the free space in the current chunk; with fillCount 150 and 30
            // samples, 10 finish the chunk and 20 start the next.
            int copyLength = Math.min(length - offset, availableSpace);
            int offsetIncrement = offset + copyLength;
            K5.l_2.e(this.currentChunk, "destination");
            System.arraycopy(samples, offset, this.currentChunk, this.fillCount, copyLength);
            offset = offsetIncrement;
            this.fillCount += copyLength;
            if (this.fillCount == this.chunkSize) {
                short[] completedChunk = this.currentChunk;
                this.chunks.add(completedChunk);
                ArrayList levelsList = this.levels;
                int chunkLength = completedChunk.length;
                double meanSquare = 0.0;
                if (chunkLength == 0) {
                    meanSquare = 0.0;
                } else {
                    for (short sample : completedChunk) {
                        // The level is the RMS of the chunk: 160 samples all of value 100 give
                        // 100. Each product fits in an int, since 32768 squared is below 2 to the
                        // 31.
                        meanSquare += sample * sample;
                    }
                    meanSquare = Math.sqrt(meanSquare / chunkLength);
                }
                Double measuredLevel = meanSquare;
                levelsList.add(measuredLevel);
                // A fresh array is needed because the finished one is now stored in chunks.
                this.currentChunk = new short[this.chunkSize];
                this.fillCount = 0;
                // At 1000 chunks the buffer closes and the rest of this input is dropped; since
                // append holds the lock, the finisher then runs with it held.
                if (this.chunks.size() >= 1000) {
                    close();
                    return;
                }
            }
        }
    }

    public final void clear() {
        // Closes before emptying, so after clear the buffer stays closed and ignores appends.
        close();
        synchronized (this) {
            this.chunks.clear();
            this.levels.clear();
        }
    }

    public final void close() {
        kotlin.jvm.functions.Function0 finisher = null;
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // The finisher is taken and cleared under the lock and invoked after the synchronized
            // block, so it runs at most once even with concurrent callers.
            finisher = this.onClose;
            this.onClose = null;
        }

        if (finisher != null) {
            finisher.invoke();
        }
    }
}
