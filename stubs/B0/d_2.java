// Stand-in for androidx.core.view.contentcapture.ContentCaptureSessionCompat (renamed); wraps the real one.
package B0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public class d_2 {
    public final ContentCaptureSessionCompat real;
    public final View view;

    public d_2(ContentCaptureSession session, View view) {
        this.real = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
        this.view = view;
    }
}
