/*
 * Immutable snapshot made of a required phase plus an optional status, line, role, muted flag and
 * closingIn count. The mask constructor used by deserialization fills in defaults for each missing
 * optional field. Those defaults are empty strings for the three text fields, false for muted and
 * null for closingIn. The direct constructor stores every value exactly as given. Equality and
 * hashing cover all six fields.
 */
package app.agent2;

import input.ExceptionUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import support.HashCombiner;

@Serializable
public final class WatchState {
    public static final WatchStateCompanion Companion = new WatchStateCompanion();
    public final Integer closingIn;
    public final boolean muted;
    public final String line;
    public final String phase;
    public final String role;
    public final String status;

    // Used by the generated serializer; the mask tells which fields were present.
    public WatchState(int i, String str, String str2, String str3, String str4, boolean z, Integer num) {
        // Only bit 1 (phase) is required. Mask 1 yields a state with every other field defaulted,
        // and mask 0 throws.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, WatchStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phase = str;
        if ((i & 2) == 0) {
            this.status = "";
        } else {
            this.status = str2;
        }
        if ((i & 4) == 0) {
            this.line = "";
        } else {
            this.line = str3;
        }
        if ((i & 8) == 0) {
            this.role = "";
        } else {
            this.role = str4;
        }
        if ((i & 16) == 0) {
            this.muted = false;
        } else {
            this.muted = z;
        }
        // Bit 32 marks closingIn. Mask 33 keeps phase and closingIn and defaults status, line,
        // role and muted.
        if ((i & 32) == 0) {
            this.closingIn = null;
        } else {
            this.closingIn = num;
        }
    }

    public final int hashCode() {
        int combinedHash = HashCombiner.combineHash(ExceptionUtil.combineHash(ExceptionUtil.combineHash(ExceptionUtil.combineHash(this.phase.hashCode() * 31, 31, this.status), 31, this.line), 31, this.role), 31, this.muted);
        Integer num = this.closingIn;
        // A null closingIn contributes 0 to the hash.
        return combinedHash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "WatchState(phase=" + this.phase + ", status=" + this.status + ", line=" + this.line + ", role=" + this.role + ", muted=" + this.muted
                + ", closingIn=" + this.closingIn + ")";
    }

    /**
     * Only status and role are null-checked; phase, line and closingIn are stored as passed.
     */
    public WatchState(String str, String str2, String str3, String str4, boolean z, Integer num) {
        Intrinsics.checkNotNullParameter(str2, "status");
        Intrinsics.checkNotNullParameter(str4, "role");
        this.phase = str;
        this.status = str2;
        this.line = str3;
        this.role = str4;
        this.muted = z;
        this.closingIn = num;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchState)) {
            return false;
        }
        WatchState watchState = (WatchState) other;
        return Intrinsics.areEqual(this.phase, watchState.phase) && Intrinsics.areEqual(this.status, watchState.status) && Intrinsics.areEqual(this.line, watchState.line) && Intrinsics.areEqual(this.role, watchState.role) && this.muted == watchState.muted && Intrinsics.areEqual(this.closingIn, watchState.closingIn);
    }
}
