/*
 * Stores a JudgeAnswer together with a TimingSample and that sample's differences in duration,
 * elapsed and offset from a previous sample.
 */
package app.voice;

import app.talvalix.text.TimingSample;

public final class CallTimingDelta {
    public final JudgeAnswer session;
    public final TimingSample start;
    public final Long durationDelta;
    public final Long elapsedDelta;
    public final Long offsetDelta;

    public CallTimingDelta(JudgeAnswer direction, TimingSample current, TimingSample previous) {
        this.session = direction;
        this.start = current;
        // All three deltas are null when current is null. A null previous counts as zeros, so a
        // current duration of 500 with no previous gives a delta of 500.
        this.durationDelta = current != null ? Long.valueOf(current.duration - (previous != null ? previous.duration : 0L)) : null;
        this.elapsedDelta = current != null ? Long.valueOf(current.elapsed - (previous != null ? previous.elapsed : 0L)) : null;
        this.offsetDelta = current != null ? Long.valueOf(current.offset - (previous != null ? previous.offset : 0L)) : null;
    }
}
