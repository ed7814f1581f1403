/*
 * Buffers 16-bit samples into fixed 160-sample chunks and records each full chunk's RMS energy in
 * a parallel list, so chunk i and energy i always match. Both thresholds are computed once from
 * the energies given to the constructor. append, clear and close share this object's lock. Once
 * closed, appends are ignored, and the one-shot onClose callback fires on the first close, whether
 * that close is called directly or comes from reaching 1000 chunks.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import app.agent.DispatchThunk;

import java.util.ArrayList;

public final class AudioBacklog {
    public final double energyThreshold;
    public final double maxEnergy;
    public final int chunkSize;
    public final ArrayList chunks;
    public final ArrayList energies;
    public short[] current;
    public int filled;
    public boolean closed;
    public DispatchThunk onClose;
    public int skip;

    public AudioBacklog(double averageEnergy, double spikeEnergy) {
        // Example: an average of 50 gives max(150, 260) = 260, and an average of 200 gives 600.
        this.energyThreshold = Math.max(averageEnergy * 3.0, 260.0);
        // This is never below energyThreshold; a spike of 3000 gives max(threshold, 900).
        this.maxEnergy = Math.max(this.energyThreshold, spikeEnergy * 0.3);
        this.chunkSize = 160;
        this.chunks = new ArrayList();
        this.energies = new ArrayList();
        this.current = new short[160];
    }

    public final synchronized void append(short[] source, int count) {
        if (this.closed) return;
        // Drops the first skip samples, spread across calls if needed: with skip 100 and count
        // 320, copying starts at 100 and skip becomes 0.
        int fillStart = Math.min(this.skip, count);
        this.skip -= fillStart;
        int chunkOffset = fillStart;
        while (chunkOffset < count) {
            int copyLen = Math.min(count - chunkOffset, this.chunkSize - this.filled);
            short[] sourceChunk = this.current;
            int targetStart = this.filled;
            Intrinsics.checkNotNullParameter(sourceChunk, "destination");
            System.arraycopy(source, chunkOffset, sourceChunk, targetStart, chunkOffset + copyLen - chunkOffset);
            this.filled += copyLen;
            if (this.filled == this.chunkSize) {
                short[] completedChunk = this.current;
                this.chunks.add(completedChunk);
                ArrayList energiesList = this.energies;
                short[] chunk = completedChunk;
                // RMS energy of the completed chunk
                double sumSquares = 0.0;
                if (chunk.length != 0) {
                    for (int idx = 0; idx < chunk.length; idx++) {
                        double s = (double)chunk[idx];
                        sumSquares += s * s;
                    }
                    sumSquares = Math.sqrt(sumSquares / chunk.length);
                }
                energiesList.add(Double.valueOf(sumSquares));
                // A fresh array is needed because the finished one is now held in chunks.
                this.current = new short[this.chunkSize];
                this.filled = 0;
                // At 1000 chunks (160,000 samples) the backlog closes, and the rest of this input
                // is dropped.
                if (this.chunks.size() >= 1000) {
                    close();
                    return;
                }
            }
            chunkOffset += copyLen;
        }
    }

    public final void clear() {
        close();
        synchronized (this) {
            this.chunks.clear();
            this.energies.clear();
        }
    }

    /**
     * The callback is taken and cleared under the lock but run outside it, so it runs at most once
     * and can call back into this object.
     */
    public final void close() {
        DispatchThunk callback = null;
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            callback = this.onClose;
            this.onClose = null;
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
