// Stand-in for androidx.core ContentCaptureSessionCompat (renamed): the framework session and its host view.
package capturecompat;

public class CaptureSession {
    public final android.view.contentcapture.ContentCaptureSession contentSession;
    public final android.view.View view;
    public CaptureSession(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
        this.contentSession = session;
        this.view = view;
    }
}
