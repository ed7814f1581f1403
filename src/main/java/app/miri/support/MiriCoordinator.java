package app.miri.support;

import app.miri.ServiceProvider;

import dev.dalmedor.app.AgentApplication;

/**
 * Places manager: holds the application (primary), the lazily built geofencing client
 * (secondary, ServiceProvider kind 0) and the private "miri_places" preferences (ServiceProvider
 * kind 1). locationWarning is the process-wide warning of the last failed geofence registration;
 * a successful registration clears it (UiActionLambda case 0).
 */
public final class MiriCoordinator {
    public static volatile Object locationWarning;

    public final Object primary;
    public final Object secondary;
    public final t5.o_2 prefs;

    public MiriCoordinator(AgentApplication application) {
        J5.l_2.e(application, "app");
        this.primary = application;
        this.secondary = Y4.i5_2.t(new ServiceProvider(this, 0));
        this.prefs = Y4.i5_2.t(new ServiceProvider(this, 1));
    }
}
