/*
 * Website update phase: Nothing is being downloaded or installed: the phase before a download starts and after the install permission is found missing.
 * One instance, under IDLE and INSTANCE.
 */
package app.update.website;

import app.update.UpdatePhase;

public final class HandoffState implements UpdatePhase {
    public static final HandoffState IDLE = new HandoffState();
    public static final HandoffState INSTANCE = IDLE;

    private HandoffState() {
    }

    public final String toString() {
        return "Idle";
    }
}
