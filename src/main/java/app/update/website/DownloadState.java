/*
 * Website update phase: The APK is fully downloaded and its sha256, package name, version code and signers are being checked.
 * One instance, under DOWNLOADING and INSTANCE.
 */
package app.update.website;

import app.update.UpdatePhase;

public final class DownloadState implements UpdatePhase {
    public static final DownloadState DOWNLOADING = new DownloadState();
    public static final DownloadState INSTANCE = DOWNLOADING;

    private DownloadState() {
    }

    public final String toString() {
        return "Verifying";
    }
}
