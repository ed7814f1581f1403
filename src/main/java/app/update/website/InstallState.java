/*
 * Website update phase: The checked APK is being written to a PackageInstaller session and committed; the result comes to WebsiteUpdateReceiver.
 * One instance, under INSTALLING and INSTANCE.
 */
package app.update.website;

import app.update.UpdatePhase;

public final class InstallState implements UpdatePhase {
    public static final InstallState INSTALLING = new InstallState();
    public static final InstallState INSTANCE = INSTALLING;

    private InstallState() {
    }

    public final String toString() {
        return "Installing";
    }
}
