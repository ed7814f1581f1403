/*
 * Choreographer callback that, when a frame arrives, calls B with IgnoreThrowable.INSTANCE on its
 * handle if w() is true; the frame time is not used.
 */
package app.overlay;

import android.view.Choreographer;

public final class FrameContinuationCallback implements Choreographer.FrameCallback {
    public final U5.m_2 continuation;

    public FrameContinuationCallback(U5.m_2 continuationHandle) {
        this.continuation = continuationHandle;
    }

    @Override
    public final void doFrame(long j) {
        U5.m_2 continuationHandle = this.continuation;
        if (continuationHandle.w()) {
            continuationHandle.B(IgnoreThrowable.INSTANCE);
        }
    }
}
