// Stand-in for androidx.core.view.ViewCompat content-capture helper (renamed); a = the view's
// ContentCaptureSession (null before API 29).
package B0;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class f_2 {
    private f_2() {
    }

    public static ContentCaptureSession a(View view) {
        return Build.VERSION.SDK_INT >= 29 ? view.getContentCaptureSession() : null;
    }
}
