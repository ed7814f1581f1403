/*
 * Immutable value recording which BackendMode is chosen, an optional RemoteCodexConfig and whether
 * the choice was made. Equality, hashing and text form cover all three fields, so two selections
 * with equal parts act as one value.
 */
package app.tasks;

import app.agent.RemoteCodexConfig;

public final class CodexBackendSelection {
    public final BackendMode mode;
    public final RemoteCodexConfig remote;
    public final boolean choiceMade;

    public CodexBackendSelection(BackendMode mode, RemoteCodexConfig remote, boolean choiceMade) {
        K5.l_2.e(mode, "mode");
        this.mode = mode;
        this.remote = remote;
        this.choiceMade = choiceMade;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodexBackendSelection)) {
            return false;
        }
        CodexBackendSelection other = (CodexBackendSelection) obj;
        BackendMode otherMode = other.mode;
        // mode is compared by reference, remote through K5.l_2.a and then the flag; the first
        // difference ends the check.
        if (this.mode != otherMode) {
            return false;
        }
        RemoteCodexConfig otherRemote = other.remote;
        if (!K5.l_2.a(this.remote, otherRemote)) {
            return false;
        }
        boolean otherChoiceMade = other.choiceMade;
        if (this.choiceMade != otherChoiceMade) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mode.hashCode() * 31;
        RemoteCodexConfig remote = this.remote;
        // remote may be null and then adds 0. With remote null and a mode hash of h, the result is
        // 961·h + Boolean.hashCode(choiceMade), which is 1231 for true and 1237 for false.
        int hashCode2 = (hashCode + (remote == null ? 0 : remote.hashCode())) * 31;
        return hashCode2 + Boolean.hashCode(this.choiceMade);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodexBackendSelection(mode=");
        sb.append(this.mode);
        sb.append(", remote=");
        sb.append(this.remote);
        sb.append(", choiceMade=");
        return l.a_2.k(sb, this.choiceMade, ")");
    }
}
