/*
 * Wraps one SharedPreferences file, opened in private mode, and writes batches of long and string
 * values to it. It can also read back a stored set of car device entries. Which file is used
 * depends on the constructor: the Application one opens "miri_drive", and the AgentApplication one
 * opens "local_action_quota".
 */
package app.miri.agent;

import J5.l_2;

import android.app.Application;
import android.content.SharedPreferences;

import dev.dalmedor.app.AgentApplication;

import java.util.Map;
import java.util.Set;

import u5.m_2;
import u5.w_2;

public final class LocalQuotaStore {
    public final SharedPreferences prefs;

    public LocalQuotaStore(Application context) {
        l_2.e(context, "context");
        this.prefs = context.getApplicationContext().getSharedPreferences("miri_drive", 0);
    }

    public LocalQuotaStore(AgentApplication application) {
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("local_action_quota", 0);
        l_2.d(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    // Null string values remove their key.
    public void saveAll(Map longs, Map strings) {
        l_2.e(longs, "longs");
        l_2.e(strings, "strings");
        SharedPreferences.Editor editor = this.prefs.edit();
        // Each long value must be a Number and is stored through longValue(), so a Double 2.9
        // would be saved as 2.
        for (Map.Entry entry : (Set<Map.Entry>) longs.entrySet()) {
            editor.putLong((String) entry.getKey(), ((Number) entry.getValue()).longValue());
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) strings.entrySet()) {
            String key = (String) entry2.getKey();
            String value = (String) entry2.getValue();
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, value);
            }
        }
        // apply() commits every put and remove from both maps as one batch and writes to disk in
        // the background. Nothing is stored if an exception occurs before this call.
        editor.apply();
    }

    public Set getCarDevices() {
        Set empty = w_2.a;
        Set<String> stringSet = this.prefs.getStringSet("car_devices", empty);
        // getStringSet is given the empty set as its default. A null result is replaced with that
        // same set, so m_2.O0 never receives null.
        if (stringSet == null) {
            stringSet = empty;
        }
        return m_2.O0((Iterable) stringSet);
    }
}
