/*
 * Describes drive mode. reason holds what turned it on, with null meaning off, and since holds the
 * start time passed in. The no-argument constructor builds the inactive state with since 0.
 */
package app.miri;

public class DriveState {
    public final app.voice.CarMode reason;
    public final long since;

    public DriveState() {
        this(null, 0L);
    }

    public DriveState(app.voice.CarMode activationSource, long since) {
        this.reason = activationSource;
        this.since = since;
    }

    public final boolean isActive() {
        return this.reason != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveState)) {
            return false;
        }
        DriveState driveState = (DriveState) obj;
        // reason is compared by reference with !=, and since must also match, so the same reason
        // with a different start time is a different state.
        if (this.reason != driveState.reason) {
            return false;
        }
        return this.since == driveState.since;
    }

    public final int hashCode() {
        app.voice.CarMode activationSource = this.reason;
        // Equal states give equal hashes; a null reason contributes 0.
        return Long.hashCode(this.since) + ((activationSource == null ? 0 : activationSource.hashCode()) * 31);
    }

    public final String toString() {
        return "MiriDriveState(reason=" + this.reason + ", since=" + this.since + ")";
    }
}
