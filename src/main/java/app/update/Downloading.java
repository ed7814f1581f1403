/*
 * Download-progress phase holding done and total counts as a value object compared field by field.
 */
package app.update;

import app.support.DataClassHelpers;

public final class Downloading implements UpdatePhase {
    public final long done;
    public final long total;

    public Downloading(long j, long j2) {
        this.done = j;
        this.total = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        if (this.done != downloading.done) {
            return false;
        }
        return this.total == downloading.total;
    }

    public final int hashCode() {
        // For done 5 and total 10 this gives 5 * 31 + 10 = 165; swapping the values gives 10 * 31
        // + 5 = 315, so the order matters.
        return Long.hashCode(this.total) + (Long.hashCode(this.done) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Downloading(done=");
        sb.append(this.done);
        sb.append(", total=");
        return DataClassHelpers.appendAndBuild(this.total, ")", sb);
    }
}
