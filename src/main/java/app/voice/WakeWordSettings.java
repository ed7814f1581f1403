package app.voice;

/**
 * The drive-mode state DriveMode keeps in its flow and in the miri_drive preferences: what turned
 * it on (null while off) and since when. The no-argument value is "off".
 */
public final class WakeWordSettings {
    public final CarMode reason;
    public final long since;

    public WakeWordSettings(CarMode reason, long since) {
        this.reason = reason;
        this.since = since;
    }

    /** Drive mode off. */
    public WakeWordSettings() {
        this(null, 0L);
    }

    /** True while drive mode is on, whatever turned it on. */
    public final boolean isActive() {
        return this.reason != null;
    }

    /** The user is driving: drive mode is on. */
    public final boolean isDriving() {
        return isActive();
    }

    /** Drive mode keeps the wake word listening while it is on. */
    public final boolean isEnabled() {
        return isActive();
    }

    /** What the assist entry forwards as its DRIVE extra: whether drive mode is on. */
    public final boolean describe() {
        return isActive();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WakeWordSettings)) {
            return false;
        }
        WakeWordSettings that = (WakeWordSettings) other;
        return this.reason == that.reason && this.since == that.since;
    }

    @Override
    public final int hashCode() {
        return (this.reason == null ? 0 : this.reason.hashCode()) * 31 + Long.hashCode(this.since);
    }

    @Override
    public final String toString() {
        return "WakeWordSettings(reason=" + this.reason + ", since=" + this.since + ")";
    }
}
