/*
 * Immutable value for one recorded completion: a request id, a lookup key, its creation time and a
 * held flag. Equality, hashing and text cover all four fields.
 */
package app.agent2;

import input.ExceptionUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.HashCombiner;

public final class DoneRecord {
    public final long createdAt;
    public final boolean held;
    public final String key;
    public final String requestId;

    /**
     * requestId and key must be non-null. createdAt and held are stored as given.
     */
    public DoneRecord(long createdAt, String requestId, String key, boolean held) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(key, "key");
        this.requestId = requestId;
        this.key = key;
        this.createdAt = createdAt;
        this.held = held;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoneRecord)) {
            return false;
        }
        DoneRecord doneRecord = (DoneRecord) obj;
        String otherRequestId = doneRecord.requestId;
        if (!Intrinsics.areEqual(this.requestId, otherRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, doneRecord.key)) {
            return false;
        }
        if (this.createdAt != doneRecord.createdAt) {
            return false;
        }
        return this.held == doneRecord.held;
    }

    /**
     * Starts from requestId's hash times 31. It then passes the running value, with multiplier 31,
     * to ExceptionUtil.combineHash for key and to HashCombiner.combineLongHash for createdAt, and
     * adds held's Boolean hash last.
     */
    public int hashCode() {
        int hash = ExceptionUtil.combineHash(this.requestId.hashCode() * 31, 31, this.key);
        int withCreatedAt = HashCombiner.combineLongHash(this.createdAt, hash, 31);
        return withCreatedAt + Boolean.hashCode(this.held);
    }

    public String toString() {
        // Prints under the name Done, with createdAt shown as at.
        StringBuilder sb = new StringBuilder("Done(requestId=");
        sb.append(this.requestId);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", at=");
        sb.append(this.createdAt);
        sb.append(", held=");
        return HashCombiner.appendBooleanAndClose(sb, this.held, ")");
    }
}
