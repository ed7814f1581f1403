/*
 * Value object with final fields holding a backend mode, an optional remote config and whether the
 * choice was made. Equality and hashing cover all three fields, and toString labels the value
 * CodexBackendSelection.
 */
package app.agent;

import util.HashCombiner;

public final class BillingMode {
    // The mode constants, as the callers comparing ConnectionState.mode name them.
    public static final app.tasks.BackendMode LOCAL = app.tasks.BackendMode.LOCAL, REMOTE = app.tasks.BackendMode.REMOTE;
    /**
     * Never null: the constructor checks it before storing.
     */
    public final BackendMode mode;
    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final RemoteCodexConfig remote;
    public final boolean choiceMade;

    public BillingMode(BackendMode mode, RemoteCodexConfig b, boolean c) {
        J5.l_2.e(mode, "mode");
        this.mode = mode;
        this.remote = b;
        this.choiceMade = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingMode)) {
            return false;
        }
        BillingMode selection = (BillingMode) obj;
        // Modes are compared by identity, not by equals.
        if (this.mode != selection.mode) {
            return false;
        }
        if (!J5.l_2.a(this.remote, selection.remote)) {
            return false;
        }
        if (this.choiceMade != selection.choiceMade) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31: for example mode hash 5, remote null and choiceMade
        // true give (5*31+0)*31+1231 = 4805+1231 = 6036.
        return (this.choiceMade ? 1231 : 1237) + (((this.mode.hashCode() * 31) + (this.remote == null ? 0 : this.remote.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.finish(new StringBuilder("CodexBackendSelection(mode=").append(this.mode).append(", remote=").append(this.remote).append(", choiceMade="), this.choiceMade, ")");
    }
}
