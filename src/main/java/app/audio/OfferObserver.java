/*
 * Resumes a waiting coroutine from two sources: WebRTC offer creation, and a ResultCallback
 * reporting RtcError or a Void result. Creation yields the SessionDescription or a failure with
 * the WebRTC message. The callback path yields Unit or the RtcError. Set-description events are
 * ignored.
 */
package app.audio;

import app.callbacks.ResultCallback;
import app.errors.RtcError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class OfferObserver implements SdpObserver, ResultCallback {
    public final CancellableContinuation continuation;

    public OfferObserver(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // org.webrtc.SdpObserver
    public void onCreateFailure(String str) {
        // The failure wraps the WebRTC error text, so the awaiting coroutine throws an
        // IllegalStateException carrying it.
        this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("WebRTC could not create an offer: ".concat(str))));
    }

    @Override // org.webrtc.SdpObserver
    public void onCreateSuccess(SessionDescription sessionDescription) {
        this.continuation.resumeWith(sessionDescription);
    }

    @Override
    public void onError(Object obj) {
        RtcError rtcError = (RtcError) obj;
        CancellableContinuation cancellableContinuation = this.continuation;
        // The isActive check leaves an already resumed or cancelled continuation untouched, since
        // resuming a CancellableContinuation twice throws.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(ResultKt.createFailure(rtcError));
        }
    }

    @Override
    public void onResult(Object obj) {
        // The Void value carries nothing; the awaiter gets Unit instead.
        Void r2 = (Void) obj;
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override // org.webrtc.SdpObserver
    public void onSetFailure(String str) {
    }

    @Override // org.webrtc.SdpObserver
    public void onSetSuccess() {
    }
}
