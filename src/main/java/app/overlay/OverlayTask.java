package app.overlay;

/**
 * A step posted on the overlay's handler. kind 0 is the delayed finish after a shown result: it
 * clears the controller's pending task and takes the overlay down.
 */
public final class OverlayTask implements Runnable {
    public final OverlayController controller;
    public final int kind;

    public OverlayTask(OverlayController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 0 is posted.
        if (controller.pendingTask == this) controller.pendingTask = null;
        controller.hideOverlay();
    }
}
