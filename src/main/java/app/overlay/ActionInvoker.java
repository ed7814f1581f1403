/*
 * Runs on the overlay's handler after a configuration change (ConfigurationListener): a shown,
 * not suspended overlay window is taken off and drawn again, so it is laid out for the new
 * configuration (size, orientation, density) with the same text.
 */
package app.overlay;

public final class ActionInvoker implements Runnable {
    public final OverlayController overlay;
    public final ConfigurationListener listener;

    public ActionInvoker(OverlayController overlay, ConfigurationListener listener) {
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void run() {
        OverlayController overlay = this.overlay;
        if (!overlay.isShown() || overlay.suspended || !overlay.canDraw()) {
            return;
        }
        overlay.removeOverlay();
        overlay.showOverlay();
    }
}
