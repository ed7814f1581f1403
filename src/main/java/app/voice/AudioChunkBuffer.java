/*
 * Collects 16-bit PCM chunks for numbered segments within a fixed byte budget, and stamps each
 * chunk with its cumulative end time in milliseconds. A caller opens a segment with beginSegment,
 * feeds audio through append and closes it with endSegment. Appends made while no segment is open
 * are ignored. segmentStarts records the index of each segment's first kept chunk, which lets
 * segmentAt and segmentStart map between chunk indices and segment ids. Every method locks the
 * buffer. Only overflowed is volatile, so its write is visible to readers that do not take the
 * lock.
 */
package app.voice;

import app.audio.VoiceTiming;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AudioChunkBuffer {

    /**
     * 24 MiB (24 * 1024 * 1024 bytes) summed over all stored chunks.
     */
    public final int maxBytes = 25165824;
    public final ArrayList<AudioChunk> chunks = new ArrayList<>();

    public Integer segment;
    public int totalBytes;

    /**
     * Chunk count up to the last loud chunk, or up to the count when the segment began; endSegment
     * trims back toward this mark.
     */
    public int committedSize;

    public volatile boolean overflowed;

    /* Segment id -> index of the segment's first chunk. */
    public final TreeMap<Integer, Integer> segmentStarts;

    public AudioChunkBuffer() {
        TreeMap<Integer, Integer> map = new TreeMap<>();
        MapsKt.putAll(map, new Pair[0]);
        this.segmentStarts = map;
    }

    public final synchronized int size() {
        return this.chunks.size();
    }

    public final synchronized long endTime() {
        AudioChunk last = (AudioChunk) CollectionsKt.lastOrNull(this.chunks);
        return last != null ? last.endMs : 0L;
    }

    /**
     * A chunk starts where the previous one ends, and index 0 starts at 0. If chunkAt gives null
     * for index - 1, the end of the last chunk is used instead.
     */
    public final synchronized long startTime(int index) {
        long start = 0;
        if (index > 0) {
            AudioChunk previous = chunkAt(index - 1);
            if (previous != null) {
                start = previous.endMs;
            } else {
                start = endTime();
            }
        }
        return start;
    }

    public final synchronized AudioChunk chunkAt(int index) {
        return (AudioChunk) v5.m_2.G0(index, this.chunks);
    }

    public final synchronized void beginSegment(int id) {
        this.segment = Integer.valueOf(id);
        // Resetting the mark here keeps endSegment from trimming chunks that belong to earlier
        // segments.
        this.committedSize = this.chunks.size();
    }

    public final synchronized void append(byte[] pcm, int sampleRate, int channels) {
        int loud = 0;
        Integer current = this.segment;
        if (current == null) {
            return;
        }
        // Accepts only non-empty mono or stereo data whose length is a whole number of
        // 2-byte-per-channel frames; anything else is dropped silently.
        if (sampleRate > 0 && 1 <= channels && channels < 3 && pcm.length != 0 && pcm.length % (channels * 2) == 0) {
            if (VoiceTiming.levelOf(pcm.length, pcm) >= ((float) 0.015d)) {
                loud = 1;
            }
            // Quiet audio is only kept once the segment has started.
            if (loud == 0 && !this.segmentStarts.containsKey(current)) {
                return;
            }
            // An append that would pass the budget is discarded and also closes the segment, so
            // later appends return early until beginSegment is called again.
            if (this.totalBytes + pcm.length > this.maxBytes) {
                this.overflowed = true;
                this.segment = null;
                return;
            }
            if (!this.segmentStarts.containsKey(current)) {
                this.segmentStarts.put(current, Integer.valueOf(this.chunks.size()));
            }
            // Duration in ms, for example 32000 bytes at 16000 Hz mono gives 32000 * 1000 / (16000
            // * 1 * 2) = 1000. Integer division truncates, so rounding loss builds up across many
            // chunks.
            long length = (((long) pcm.length) * 1000) / ((long) ((sampleRate * channels) * 2));
            ArrayList<AudioChunk> arrayList = this.chunks;
            long endTime = endTime() + length;
            AudioChunk chunk = new AudioChunk(endTime, pcm, sampleRate, channels);
            arrayList.add(chunk);
            this.totalBytes += pcm.length;
            // Only loud chunks advance the mark, so quiet chunks after it stay candidates for
            // trimming.
            if (loud != 0) {
                this.committedSize = this.chunks.size();
            }
        }
    }

    /* Last segment whose first chunk is at or before the index. */
    public final synchronized Integer segmentAt(int index) {
        Map.Entry<Integer, Integer> found = null;
        // Iteration is in ascending id order, not start order, so the highest matching id wins;
        // null when index comes before every recorded start.
        for (Map.Entry<Integer, Integer> entry : this.segmentStarts.entrySet()) {
            if (entry.getValue().intValue() <= index) {
                found = entry;
            }
        }
        if (found == null) {
            return null;
        }
        return found.getKey();
    }

    /**
     * Null for an id that never kept a chunk, for example one that received only quiet audio.
     */
    public final synchronized Integer segmentStart(int id) {
        Object obj;
        obj = this.segmentStarts.get(Integer.valueOf(id));
        return (Integer) obj;
    }

    /* Drops trailing chunks beyond 15 past the last loud one. */
    public final synchronized void endSegment() {
        this.segment = null;
        while (true) {
            int size = this.chunks.size();
            int committed = this.committedSize;
            // With 40 chunks and committedSize 20, the last 5 are removed and their bytes
            // subtracted, leaving 35.
            if (size > committed + 15) {
                this.totalBytes -= this.chunks.remove(CollectionsKt.getLastIndex(this.chunks)).data.length;
            } else {
                return;
            }
        }
    }
}
