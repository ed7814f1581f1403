/*
 * Decides whether a voice connection counts as speaking, using two shared flows (a connection
 * state and a muted flag) and a ready flag. The constructor launches ParallelStartLambda on the
 * given scope. isSpeakingUnmuted reads the current values and is true only when ready is set, the
 * state reports active and the muted flow holds true.
 */
package app.voice;

import app.talvalix.text.ConnectionPhase;
import app.talvalix.text.ConnectionState;
import java.util.Set;

public final class SpeakingMonitor {
    public static final Set activePhases;
    public final Y5.F state;
    public final Y5.F muted;
    public volatile boolean ready;

    static {
        activePhases = v5.l_2.f0(new ConnectionPhase[]{ConnectionPhase.LISTENING, ConnectionPhase.SPEAKING});
    }

    public SpeakingMonitor(a6.c_2 scope, Y5.F state, Y5.F muted) {
        K5.l_2.e(scope, "scope");
        K5.l_2.e(state, "state");
        K5.l_2.e(muted, "muted");
        this.state = state;
        this.muted = muted;
        V5.D_2.y(scope, null, null, new ParallelStartLambda(this, null), 3);
    }

    public final boolean isSpeakingUnmuted() {
        return this.ready && ((ConnectionState) this.state.getValue()).isActive() && ((Boolean) this.muted.getValue()).booleanValue();
    }
}
