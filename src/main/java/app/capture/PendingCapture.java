/*
 * One photo request waiting for the camera trampoline: the key the activity is started with, the
 * file the camera writes into, the flag handed to the camera launch, and the deferred that the
 * activity completes with whether a photo arrived.
 */
package app.capture;

import java.io.File;

import kotlinx.coroutines.CompletableDeferred;

public final class PendingCapture {
    public final String key;
    public final File file;
    public final Boolean flag;
    public final CompletableDeferred<Boolean> session;

    public PendingCapture(String key, File file, boolean flag, CompletableDeferred<Boolean> session) {
        this.key = key;
        this.file = file;
        this.flag = flag;
        this.session = session;
    }

    public final String getKey() {
        return key;
    }

    public final File getFile() {
        return file;
    }

    /** Completed with true once the camera reports a photo, false when it fails or is cancelled. */
    public final CompletableDeferred<Boolean> getDone() {
        return session;
    }
}
