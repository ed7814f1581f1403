// Stand-in for androidx.core.app.NotificationCompat.Builder (renamed fields); is the real Builder.
// e = content title, f = content text, g = content intent, s = visibility, u = timeout, x = the
// notification (icon, flags, when), y = silent; build() copies the fields into the real builder.
package Z0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public class l_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int s;
    public long u;
    public final Notification x;
    public boolean y;

    public l_2(Context context, String channelId) {
        super(context, channelId);
        this.x = new Notification();
        this.x.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength */
    public static CharSequence c(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    /** setFlag */
    public final void d(int mask, boolean on) {
        if (on) {
            x.flags |= mask;
        } else {
            x.flags &= ~mask;
        }
    }

    /** setStyle */
    public final void e(NotificationCompat.Style style) {
        setStyle(style);
    }

    /** addAction */
    public final void a(int icon, CharSequence title, PendingIntent intent) {
        addAction(icon, title, intent);
    }

    /** build */
    public final Notification b() {
        // Only the fields set through these names are copied, so what the caller set through the
        // real builder's own setters (setContentIntent, setSilent, ...) stays.
        if (e != null) setContentTitle(e);
        if (f != null) setContentText(f);
        if (g != null) setContentIntent(g);
        if (s != 0) setVisibility(s);
        if (u > 0) {
            setTimeoutAfter(u);
        }
        if (y) setSilent(true);
        if (x.icon != 0) setSmallIcon(x.icon);
        setWhen(x.when);
        if ((x.flags & Notification.FLAG_AUTO_CANCEL) != 0) setAutoCancel(true);
        if ((x.flags & Notification.FLAG_ONGOING_EVENT) != 0) setOngoing(true);
        if ((x.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0) setOnlyAlertOnce(true);
        Notification n = build();
        n.flags |= x.flags;
        return n;
    }
}
