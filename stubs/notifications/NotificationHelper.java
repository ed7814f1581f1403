// Stand-in for androidx.core.app.NotificationManagerCompat (invented name); manager = the
// framework NotificationManager it wraps.
package notifications;

import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {
    public final NotificationManagerCompat compat;
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
