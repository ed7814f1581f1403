/*
 * One attach-state listener class serves two roles, chosen by kind. With kind 0 it waits for a
 * view to attach, then unregisters itself, clears the OverlayController's attachListener if that
 * field still refers to this listener, and resumes its target. With any other kind it ignores
 * attachment; on detachment it unregisters from its host view and calls s() on its target. In both
 * roles it removes itself before acting, so each registration triggers its action once.
 */
package app.overlay;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    // 0: waits for attachment of an overlay view; otherwise releases its target on detachment
    public final int kind;
    public final Object host;
    public final Object target;

    public AttachStateListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.host = obj;
        this.target = obj2;
    }

    private final void ignoreView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                J5.l_2.e(view, "attached");
                view.removeOnAttachStateChangeListener(this);
                OverlayController overlayController = (OverlayController) this.host;
                if (overlayController.attachListener == this) {
                    overlayController.attachListener = null;
                }
                U5.m_2 continuation = (U5.m_2) this.target;
                // resumeWith is skipped when w() is false; the listener has already been removed
                // either way.
                if (continuation.w()) {
                    continuation.resumeWith(t5.z_2.a);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                J5.l_2.e(view, "detached");
                return;
            default:
                View view2 = (View) this.host;
                view2.removeOnAttachStateChangeListener(this);
                ((N.y0_2) this.target).s();
                return;
        }
    }
}
