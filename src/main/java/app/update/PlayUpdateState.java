/*
 * Immutable snapshot of an in-app update: availability, need, immediateAllowed, phase, the
 * done/total progress, the dismissed and offered versions and restartPutOff. Every field is final,
 * so a change means building a new instance. equals, hashCode and toString cover all nine fields,
 * so two snapshots with the same values compare equal.
 */
package app.update;

import app.util.HashMix;

import kotlin.jvm.internal.Intrinsics;

public final class PlayUpdateState {
    public final long available;
    public final SettingsChangeHandler need;
    public final boolean immediateAllowed;
    public final PlayUpdatePhase phase;
    public final long done;
    public final long total;
    public final long dismissedVersion;
    public final long offeredVersion;
    public final boolean restartPutOff;

    /**
     * need and phase are rejected when null; the seven primitive arguments are stored as given
     * with no range checks, so done may exceed total.
     */
    public PlayUpdateState(long j, SettingsChangeHandler need, boolean z, PlayUpdatePhase phase, long j2, long j3, long j4, long j5, boolean z2) {
        Intrinsics.checkNotNullParameter(need, "need");
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.available = j;
        this.need = need;
        this.immediateAllowed = z;
        this.phase = phase;
        this.done = j2;
        this.total = j3;
        this.dismissedVersion = j4;
        this.offeredVersion = j5;
        this.restartPutOff = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayUpdateState)) {
            return false;
        }
        PlayUpdateState playUpdateState = (PlayUpdateState) obj;
        if (this.available != playUpdateState.available) {
            return false;
        }
        // need and phase are compared by reference, while the other fields are primitives compared
        // by value; the first mismatch returns false.
        if (this.need != playUpdateState.need) {
            return false;
        }
        if (this.immediateAllowed != playUpdateState.immediateAllowed) {
            return false;
        }
        if (this.phase != playUpdateState.phase) {
            return false;
        }
        if (this.done != playUpdateState.done) {
            return false;
        }
        if (this.total != playUpdateState.total) {
            return false;
        }
        if (this.dismissedVersion != playUpdateState.dismissedVersion) {
            return false;
        }
        if (this.offeredVersion != playUpdateState.offeredVersion) {
            return false;
        }
        return this.restartPutOff == playUpdateState.restartPutOff;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, starting from Long.hashCode(available) * 31 and
        // mixing each later field in through HashMix with multiplier 31, then adding
        // Boolean.hashCode(restartPutOff) last. Every field used here is also compared in equals,
        // so equal objects give equal hashes.
        return Boolean.hashCode(this.restartPutOff) + HashMix.mixLong(this.offeredVersion, HashMix.mixLong(this.dismissedVersion, HashMix.mixLong(this.total, HashMix.mixLong(this.done, (this.phase.hashCode() + HashMix.mixBoolean((this.need.hashCode() + (Long.hashCode(this.available) * 31)) * 31, 31, this.immediateAllowed)) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        long j = this.available;
        SettingsChangeHandler settingsChangeHandler = this.need;
        boolean z = this.immediateAllowed;
        PlayUpdatePhase playUpdatePhase = this.phase;
        long j2 = this.done;
        long j3 = this.total;
        long j4 = this.dismissedVersion;
        long j5 = this.offeredVersion;
        boolean z2 = this.restartPutOff;
        // Output reads PlayUpdateState(available=..., need=..., ..., restartPutOff=...) with the
        // fields in constructor order.
        StringBuilder sb = new StringBuilder("PlayUpdateState(available=");
        sb.append(j);
        sb.append(", need=");
        sb.append(settingsChangeHandler);
        sb.append(", immediateAllowed=");
        sb.append(z);
        sb.append(", phase=");
        sb.append(playUpdatePhase);
        sb.append(", done=");
        sb.append(j2);
        sb.append(", total=");
        sb.append(j3);
        sb.append(", dismissedVersion=");
        sb.append(j4);
        sb.append(", offeredVersion=");
        sb.append(j5);
        sb.append(", restartPutOff=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
