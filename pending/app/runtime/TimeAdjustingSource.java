/*
 * Returns a value for the given span and buffer by reading the controller's clock, falling back to
 * the previous reading when LazyFactory.isValid rejects it, then combining the packed span size,
 * the rounded time and the source's result through S0.h_2.c.
 */
package app.runtime;

import app.agent2.LazyFactory;
import app.miri.support.UiHelpersKt;

public final class TimeAdjustingSource implements W0.w_2 {
    public final ScreenController clock;
    public final Z.d_2 source;
    public long lastTimeUs = 0;

    public TimeAdjustingSource(Z.d_2 mediaSource, ScreenController screenController) {
        this.source = mediaSource;
        this.clock = screenController;
    }

    @Override
    public final long a(S0.i_2 span, long j, S0.k_2 buffer, long j2) {
        long timeUs = this.clock.now();
        if (!LazyFactory.isValid(timeUs)) {
            timeUs = this.lastTimeUs;
        }
        // Receives either a fresh valid reading or its own earlier value, so only valid readings
        // ever change it; it starts at 0.
        this.lastTimeUs = timeUs;
        long jAdjust = this.source.a(j2, 0L, buffer);
        return S0.h_2.c(S0.h_2.c(UiHelpersKt.packTwoInts(span.a, span.b), UiHelpersKt.roundSizeToPacked(timeUs)), jAdjust);
    }
}
