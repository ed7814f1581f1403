/*
 * Forwards configuration changes to an OverlayController by handing the controller's post method
 * an ActionInvoker built from the controller and this listener, instead of acting inside the
 * callback. Low-memory notices are ignored.
 */
package app.overlay;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigurationListener implements ComponentCallbacks {
    public final OverlayController overlay;

    public ConfigurationListener(OverlayController overlayController) {
        this.overlay = overlayController;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        J5.l_2.e(configuration, "newConfig");
        OverlayController overlayController = this.overlay;
        overlayController.post(new ActionInvoker(overlayController, this));
    }

    @Override
    public final void onLowMemory() {
    }
}
