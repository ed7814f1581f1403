// Stand-in for androidx.core.view.ViewCompat content-capture helper (renamed); a = setImportantForContentCapture.
package B0;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class g_2 {
    private g_2() {
    }

    public static void a(View view, int mode) {
        ViewCompat.setImportantForContentCapture(view, mode);
    }
}
