/*
 * Produces a value on demand from the application held by a SettingsStore, chosen by kind. Kind 0
 * builds a new zzct around the application on every call. Any other kind returns a named
 * SharedPreferences file opened in private mode.
 */
package app.voice;

import com.google.android.gms.internal.location.zzct;

import dev.dalmedor.app.AgentApplication;

import kotlin.jvm.functions.Function0;
import app.services.Flags;
import app.settings.SettingsStore;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final SettingsStore settings;

    public LazyProvider(SettingsStore settingsStore, int i) {
        this.kind = i;
        this.settings = settingsStore;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsStore settingsStore = this.settings;
        switch (this.kind) {
            case 0:
                AgentApplication application = (AgentApplication) settingsStore.application;
                int flag = Flags.value;
                return new zzct(application);
            default:
                return ((AgentApplication) settingsStore.application).getSharedPreferences("miri_places", 0);
        }
    }
}
