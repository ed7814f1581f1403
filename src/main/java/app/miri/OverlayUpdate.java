package app.miri;

import app.overlay.OverlayController;

/**
 * A change posted to the overlay's main-thread handler when the screen reports a new size
 * (width, height). Kind 1 draws the window again so it is laid out for the new size; it does
 * nothing while control is off or the overlay is suspended.
 */
public final class OverlayUpdate implements Runnable {
    public final OverlayController controller;
    public final int width;
    public final int height;
    public final int kind;

    public OverlayUpdate(OverlayController controller, int width, int height, int kind) {
        this.controller = controller;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final void run() {
        OverlayController overlay = this.controller;
        if (this.kind != 1 || !overlay.controlActive || overlay.suspended || !overlay.canDraw()) {
            return;
        }
        overlay.removeOverlay();
        overlay.showOverlay();
    }
}
