// Stand-in for com.google.firebase.heartbeatinfo.HeartBeatInfoStorage (renamed): the days (UTC, yyyy-MM-dd) a
// heartbeat was sent, kept in shared preferences.
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class HeartbeatStorage {
    public final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String persistenceKey) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    public synchronized String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** True when no heartbeat was recorded on the day of millis. */
    public synchronized boolean isNewDay(long millis) {
        return !formatDate(millis).equals(preferences.getString("last-used-date", null));
    }

    /** Drops the stored days other than today. */
    public synchronized void pruneDates(String today) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (!entry.getKey().equals("last-used-date") && !today.equals(entry.getValue())) {
                editor.remove(entry.getKey());
            }
        }
        editor.commit();
    }
}
