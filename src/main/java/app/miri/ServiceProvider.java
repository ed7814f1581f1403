/*
 * Builds one of two objects from the coordinator's primary AgentApplication, chosen by kind. Kind
 * 0 creates a new zzct on each call, and any other kind returns the "miri_places" shared
 * preferences.
 */
package app.miri;

import app.miri.support.MiriCoordinator;
import com.google.android.gms.internal.location.zzct;
import dev.dalmedor.app.AgentApplication;
import gms.PlayServicesVersion;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public final MiriCoordinator app;

    public ServiceProvider(MiriCoordinator app, int i) {
        this.kind = i;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        MiriCoordinator app = this.app;
        switch (this.kind) {
            case 0: {
                AgentApplication application = (AgentApplication) app.primary;
                int version = PlayServicesVersion.cached;
                return new zzct(application);
            }
            default:
                // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app only.
                return ((AgentApplication) app.primary).getSharedPreferences("miri_places", 0);
        }
    }
}
