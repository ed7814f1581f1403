// Stand-in for androidx.core ContentCaptureSessionCompat's calls (renamed): hands on to the framework session.
package capturecompat;

public final class CaptureCompat {
    private CaptureCompat() {}

    public static android.view.autofill.AutofillId newAutofillId(android.view.contentcapture.ContentCaptureSession session,
            android.view.autofill.AutofillId parent, long virtualId) {
        if (session == null || parent == null) return null;
        return session.newAutofillId(parent, virtualId);
    }

    public static void notifyTextChanged(android.view.contentcapture.ContentCaptureSession session,
            android.view.autofill.AutofillId id, CharSequence text) {
        if (session != null) session.notifyViewTextChanged(id, text);
    }
}
