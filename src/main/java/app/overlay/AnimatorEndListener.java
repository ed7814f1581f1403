/*
 * Clears a LoadingSpinnerView's animator field when an animator ends, but only if the field still
 * holds the animator that ended, so a replacement assigned in the meantime is kept.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final LoadingSpinnerView view;

    public AnimatorEndListener(LoadingSpinnerView loadingSpinnerView) {
        this.view = loadingSpinnerView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        J5.l_2.e(animator, "animation");
        LoadingSpinnerView loadingSpinnerView = this.view;
        if (loadingSpinnerView.animator == animator) {
            loadingSpinnerView.animator = null;
        }
    }
}
