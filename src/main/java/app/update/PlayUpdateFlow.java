/*
 * Static holder of the update state: an idle PlayUpdateState with all counters zero, passed to
 * K_2.b and wrapped in F.
 */
package app.update;

import Y5.F;
import Y5.K_2;
import Y5.V_2;

public final class PlayUpdateFlow {
    public static final F state;

    static {
        V_2 sharedFlowImpl = K_2.b(new PlayUpdateState(0L, SettingsChangeHandler.NONE, false, PlayUpdatePhase.IDLE, 0L, 0L, 0L, 0L, false));
        state = new F(sharedFlowImpl);
    }
}
