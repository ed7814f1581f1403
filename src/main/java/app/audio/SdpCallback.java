/*
 * Bridges two callback styles to one suspended coroutine: a Play services Task completion and a
 * WebRTC set-description result. Each outcome resumes the CancellableContinuation once, with a
 * success or with a failure the awaiting code will throw.
 */
package app.audio;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpCallback implements SdpObserver, OnCompleteListener {
    public final CancellableContinuation continuation;

    public SdpCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuation cancellableContinuation = this.continuation;
        // The exception is checked before the cancelled flag. A failed task therefore resumes with
        // that exception, and only a task with no exception is treated as cancelled.
        if (exception != null) {
            cancellableContinuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            cancellableContinuation.cancel(null);
        } else {
            // A plain value passed to resumeWith counts as success, so the awaiter receives
            // getResult directly.
            cancellableContinuation.resumeWith(task.getResult());
        }
    }

    @Override // org.webrtc.SdpObserver
    public void onCreateFailure(String str) {
    }

    @Override // org.webrtc.SdpObserver
    public void onCreateSuccess(SessionDescription sessionDescription) {
    }

    @Override // org.webrtc.SdpObserver
    public void onSetFailure(String str) {
        this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("WebRTC could not set the local offer: ".concat(str))));
    }

    @Override // org.webrtc.SdpObserver
    public void onSetSuccess() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
