/*
 * Immutable value holding seven permission flags: five plain booleans and two nullable Boolean
 * fields for background and lock-screen start. equals, hashCode and toString cover all seven
 * fields in declaration order. Two instances compare equal only when every flag matches, with null
 * counting as a distinct value for the last two fields.
 */
package app.ui;

public final class DevicePermissions {
    public final boolean overlay;
    public final boolean notifications;
    public final boolean notificationAccess;
    public final boolean microphone;
    public final boolean installedFromFile;
    /**
     * Nullable, so null is a third state separate from true and false, and equals and hashCode
     * keep it distinct.
     */
    public final Boolean backgroundStart;
    public final Boolean lockScreenStart;

    public DevicePermissions(boolean overlay, boolean notifications, boolean notificationAccess, boolean microphone, boolean installedFromFile, Boolean backgroundStart, Boolean lockScreenStart) {
        this.overlay = overlay;
        this.notifications = notifications;
        this.notificationAccess = notificationAccess;
        this.microphone = microphone;
        this.installedFromFile = installedFromFile;
        this.backgroundStart = backgroundStart;
        this.lockScreenStart = lockScreenStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicePermissions)) {
            return false;
        }
        DevicePermissions permissions = (DevicePermissions) other;
        if (this.overlay != permissions.overlay) {
            return false;
        }
        if (this.notifications != permissions.notifications) {
            return false;
        }
        if (this.notificationAccess != permissions.notificationAccess) {
            return false;
        }
        if (this.microphone != permissions.microphone) {
            return false;
        }
        if (this.installedFromFile != permissions.installedFromFile) {
            return false;
        }
        // The nullable fields go through J5.l_2.a rather than !=, which on Boolean objects would
        // compare references.
        if (!J5.l_2.a(this.backgroundStart, permissions.backgroundStart)) {
            return false;
        }
        if (!J5.l_2.a(this.lockScreenStart, permissions.lockScreenStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five booleans in declaration order through l.c_2.c with a factor of 31,
        // starting from overlay's hash times 31.
        int combine = l.c_2.c(l.c_2.c(l.c_2.c(l.c_2.c(Boolean.hashCode(this.overlay) * 31, 31, this.notifications), 31, this.notificationAccess), 31, this.microphone), 31, this.installedFromFile);
        Boolean bool = this.backgroundStart;
        // A null backgroundStart adds 0, and the sum is multiplied by 31. Example: a running value
        // of 100 with a null field gives 3100 before lockScreenStart is added without a further
        // multiplier.
        int hashCode = (combine + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.lockScreenStart;
        return hashCode + (bool2 != null ? bool2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null Boolean fields print as null through string concatenation.
        String formatStatus = "DevicePermissions(overlay=" + this.overlay + ", notifications=" + this.notifications + ", notificationAccess=" + this.notificationAccess + ", microphone=" + this.microphone + ", installedFromFile=" + this.installedFromFile + ", backgroundStart=" + this.backgroundStart + ", lockScreenStart=" + this.lockScreenStart + ")";
        return formatStatus;
    }
}
