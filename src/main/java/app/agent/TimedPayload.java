/*
 * Pairs a payload with a millisecond time. An Intent comes with a given time; a VoiceEvent starts
 * at 0, and the mutable field lets the time be set later.
 */
package app.agent;

import android.content.Intent;
import app.voice2.VoiceEvent;

public final class TimedPayload {
    public final Object payload;
    public long timeMillis;

    public TimedPayload(Intent payload, long timeMillis) {
        this.payload = payload;
        this.timeMillis = timeMillis;
    }

    public TimedPayload(VoiceEvent payload) {
        this.payload = payload;
        this.timeMillis = 0L;
    }
}
