/*
 * Cleanup for a pending attach wait: invoked with a Throwable, it unregisters the attach listener
 * from the container and clears the controller's attachListener field.
 */
package app.overlay;

import android.widget.FrameLayout;

public final class AttachCleanup implements I5.c_2 {
    public final FrameLayout container;
    public final AttachStateListener listener;
    public final OverlayController owner;

    public AttachCleanup(FrameLayout frameLayout, AttachStateListener attachStateListener, OverlayController overlayController) {
        this.container = frameLayout;
        this.listener = attachStateListener;
        this.owner = overlayController;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.container.removeOnAttachStateChangeListener(this.listener);
        OverlayController overlayController = this.owner;
        // The identity check keeps a newer listener that has replaced this one.
        // AttachStateListener makes the same check, so whichever of the two runs first clears the
        // field.
        if (overlayController.attachListener == this.listener) {
            overlayController.attachListener = null;
        }
        return t5.z_2.a;
    }
}
