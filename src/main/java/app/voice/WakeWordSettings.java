package app.voice;

/**
 * The drive-mode state under the name DriveMode and the other app.voice callers use: the given
 * app.miri.DriveState (what turned drive mode on, null while off, and since when), with the
 * readers these callers call. The no-argument value is "off".
 */
public final class WakeWordSettings extends app.miri.DriveState {

    public WakeWordSettings(CarMode reason, long since) {
        super(reason, since);
    }

    /** Drive mode off. */
    public WakeWordSettings() {
        this(null, 0L);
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
}
