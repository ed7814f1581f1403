// Stand-in for androidx.core.app.NotificationManagerCompat (renamed); a = getEnabledListenerPackages.
package Z0;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import java.util.Set;

public final class n_2 {
    private n_2() {
    }

    public static Set<String> a(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context);
    }
}
