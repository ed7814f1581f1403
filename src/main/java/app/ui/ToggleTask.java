/*
 * Runs one of two zero-argument actions chosen by classId, each driven by a captured boolean. Case
 * 0 searches a sequence derived from a View for an element that yields a Window, then passes the
 * negated flag to two setters on a t4.c_2 built from that window and view. Any other classId
 * treats the target as an OverlayController and uses the flag to suspend or resume its overlay.
 */
package app.ui;

import android.provider.Settings;
import android.view.View;
import android.view.Window;

import java.util.Iterator;

import app.overlay.OverlayController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleTask implements Function0 {
    public final int classId;
    public final Object target;
    public final boolean enabled;

    public ToggleTask(int classId, Object target, boolean enabled) {
        this.classId = classId;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                MultiLambda parentStep = new MultiLambda(0);
                View view = (View) this.target;
                // The sequence comes from Q5.m_2.L applied to a MultiLambda step and the view; if
                // no element is a W0.q_2, or its window is null, nothing is changed.
                Iterator iterator = Q5.m_2.L(parentStep, view).iterator();
                W0.q_2 windowProvider;
                Object candidate;
                // Take the first element of the sequence that can hand out a window.
                do {
                    boolean hasNext = iterator.hasNext();
                    windowProvider = null;
                    if (!hasNext) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!(candidate instanceof W0.q_2));
                if (candidate instanceof W0.q_2) {
                    windowProvider = (W0.q_2) candidate;
                }
                if (windowProvider != null) {
                    Window window = windowProvider.a();
                    if (window != null) {
                        t4.c_2 insetsController = new t4.c_2(window, view);
                        boolean light = !this.enabled;
                        insetsController.E(light);
                        insetsController.D(light);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                OverlayController overlayController = (OverlayController) this.target;
                boolean enabled = this.enabled;
                // Returning when suspended already equals the flag makes repeated calls with the
                // same value do nothing, so the overlay is not removed or shown twice.
                if (overlayController.suspended == enabled) {
                    return Unit.INSTANCE;
                }
                overlayController.suspended = enabled;
                // Suspending always removes the overlay; resuming shows it only when controlActive
                // is set, and only after the draw-over-other-apps permission check passes.
                if (enabled) {
                    overlayController.removeOverlay();
                } else if (overlayController.controlActive) {
                    // Any failure while showing the overlay removes it again.
                    Throwable failure;
                    try {
                        if (!Settings.canDrawOverlays(overlayController.context)) {
                            throw new SecurityException("Overlay permission missing: enable Display over other apps before starting device control.");
                        }
                        overlayController.showOverlay();
                        failure = null;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    // The exception is caught and not rethrown, so a missing permission or a
                    // failing showOverlay leaves the overlay removed while suspended stays false.
                    if (failure != null) {
                        overlayController.removeOverlay();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
