/*
 * Turns a gesture's outcome into a Boolean passed to the stored continuation's M method: TRUE when
 * the gesture completes, FALSE when it is cancelled.
 */
package agent.a11y;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

// Captures a completable signal that resumes when a dispatched gesture finishes.
public final class GestureCallback extends AccessibilityService.GestureResultCallback
{
    /**
     * Fixed at construction, so every outcome of one dispatched gesture goes to the same receiver.
     */
    public final U5.t_2 continuation;

    public GestureCallback(U5.t_2 continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onCancelled(GestureDescription gestureDescription) {
        Boolean result = Boolean.FALSE;
        this.continuation.M(result);
    }

    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        Boolean result = Boolean.TRUE;
        this.continuation.M(result);
    }
}
