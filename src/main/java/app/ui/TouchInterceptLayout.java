/*
 * A FrameLayout that calls onTouchDown each time a touch gesture starts inside it, while leaving
 * every event to its children.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TouchInterceptLayout extends FrameLayout {
    public final Function0 onTouchDown;

    public TouchInterceptLayout(final Context context, final Function0 onTouchDown) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onTouchDown = onTouchDown;
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Notify on ACTION_DOWN without intercepting the gesture
        if (motionEvent.getActionMasked() == 0) {
            this.onTouchDown.invoke();
        }
        // Returning false never takes over the gesture, so the children still receive the events.
        // Only the first finger's down is reported, because getActionMasked maps later fingers to
        // ACTION_POINTER_DOWN instead.
        return false;
    }
}
