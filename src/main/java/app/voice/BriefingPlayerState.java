/*
 * Immutable snapshot of briefing playback as shown to listeners: pause and replay flags, the
 * current chapter, the section topics and three millisecond positions. In copy, each set bit of
 * the last argument keeps the old field and each clear bit takes the passed value. topics is
 * always kept, so bit 8 has no effect there. equals, hashCode and toString cover all seven fields.
 */
package app.voice;

import app.hashing.HashMix;
import app.numbers.IntMix;
import app.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public final class BriefingPlayerState {
    public final int chapter;
    public final long durationMs;
    public final boolean paused;
    public final long positionMs;
    public final boolean replay;
    public final List topics;
    public final long bufferedMs;

    public BriefingPlayerState(boolean paused, boolean replay, int chapter, List topics, long positionMs, long durationMs, long bufferedMs) {
        K5.l_2.e(topics, "topics");
        this.paused = paused;
        this.replay = replay;
        this.chapter = chapter;
        this.topics = topics;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
    }

    public BriefingPlayerState(int flags, ArrayList topics) {
        // Bit 8 of flags replaces the given topics with v5.u_2.a, so 127 ignores the list while
        // 119 keeps it. Every other field starts at false or 0.
        this(false, false, 0, (flags & 8) != 0 ? v5.u_2.a : topics, 0L, 0L, 0L);
    }

    public static BriefingPlayerState copy(BriefingPlayerState briefingPlayerState, boolean z, boolean z2, int i, long j, long j2, long j3, int i2) {
        // The bits are 1 paused, 2 replay, 4 chapter, 16 positionMs, 32 durationMs and 64
        // bufferedMs. Mask 46 (2+4+8+32) takes paused, positionMs and bufferedMs from the
        // arguments and keeps the rest.
        boolean paused = (i2 & 1) != 0 ? briefingPlayerState.paused : z;
        boolean replay = (i2 & 2) != 0 ? briefingPlayerState.replay : z2;
        int chapter = (i2 & 4) != 0 ? briefingPlayerState.chapter : i;
        List topics = briefingPlayerState.topics;
        long positionMs = (i2 & 16) != 0 ? briefingPlayerState.positionMs : j;
        long durationMs = (i2 & 32) != 0 ? briefingPlayerState.durationMs : j2;
        long bufferedMs = (i2 & 64) != 0 ? briefingPlayerState.bufferedMs : j3;
        briefingPlayerState.getClass();
        K5.l_2.e(topics, "topics");
        return new BriefingPlayerState(paused, replay, chapter, topics, positionMs, durationMs, bufferedMs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriefingPlayerState)) {
            return false;
        }
        BriefingPlayerState that = (BriefingPlayerState) other;
        // Two states are equal only when all seven fields match.
        return this.paused == that.paused && this.replay == that.replay && this.chapter == that.chapter && K5.l_2.a(this.topics, that.topics) && this.positionMs == that.positionMs && this.durationMs == that.durationMs && this.bufferedMs == that.bufferedMs;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same seven fields that equals compares, so equal states hash alike.
        return Long.hashCode(this.bufferedMs) + HashMix.mixLong(this.durationMs, HashMix.mixLong(this.positionMs, HashMix.mixObject(this.topics, IntMix.mixInt(this.chapter, HashMix.mixBoolean(Boolean.hashCode(this.paused) * 31, 31, this.replay), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BriefingPlayerState(paused=").append(this.paused).append(", replay=").append(this.replay).append(", chapter=").append(this.chapter).append(", topics=").append(this.topics).append(", positionMs=").append(this.positionMs).append(", durationMs=").append(this.durationMs).append(", bufferedMs=");
        return StringHelper.appendAndClose(this.bufferedMs, ")", builder);
    }
}
