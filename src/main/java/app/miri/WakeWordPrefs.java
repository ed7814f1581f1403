package app.miri;

import app.voice.WakeMode;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * The "miri_wake_word" preferences of one context, and the wake mode read from them: a stored
 * enum name wins, otherwise the enabled flag picks ALWAYS or DRIVING.
 */
public final class WakeWordPrefs {
    public final SharedPreferences prefs;

    public WakeWordPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("miri_wake_word", 0);
    }

    public final WakeMode getMode() {
        String saved = prefs.getString("mode", null);
        if (saved != null) {
            try {
                return WakeMode.valueOf(saved);
            } catch (IllegalArgumentException ignored) {
                // An unknown name counts as missing.
            }
        }
        return prefs.getBoolean("enabled", false) ? WakeMode.ALWAYS : WakeMode.DRIVING;
    }
}
