/*
 * Pairs a launch target, either an Intent or an ActivityDescriptor, with a time in milliseconds.
 * target is held as Object, so readers must check its type.
 */
package app.agent3;

import android.content.Intent;
import p.ActivityDescriptor;

public final class WakeWordSession {
    public final Object target;
    public long timeMillis;

    public WakeWordSession(Intent intent, long timeMillis) {
        this.target = intent;
        this.timeMillis = timeMillis;
    }

    public WakeWordSession(ActivityDescriptor activityDescriptor) {
        this.target = activityDescriptor;
        // The descriptor form starts at 0, and timeMillis is mutable.
        this.timeMillis = 0L;
    }
}
