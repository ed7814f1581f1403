package app.miri;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/** Runs its action on every change of the preferences it is registered on. */
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Function0 action;

    public PrefChangeListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        action.invoke();
    }
}
