/*
 * Resumes a waiting continuation with the outcome of creating a WebRTC offer. The SdpObserver
 * create callbacks resume it directly, with the description or with a failure built from an
 * IllegalStateException; the set callbacks do nothing. The l1.d_2 callbacks resume only when
 * continuation.w() returns true.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class CreateOfferObserver implements SdpObserver, l1.d_2 {
    public final U5.m_2 continuation;

    public CreateOfferObserver(U5.m_2 continuationHandle) {
        this.continuation = continuationHandle;
    }

    @Override
    public void a(Object obj) {
        m1.d_2 setError = (m1.d_2) obj;
        Intrinsics.checkNotNullParameter(setError, "e");
        if (this.continuation.w()) {
            // The error goes through Z1.c_2.m, and that result becomes the resumption value,
            // guarded by w().
            this.continuation.resumeWith(Z1.c_2.m(setError));
        }
    }

    @Override
    public void onCreateFailure(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The WebRTC error text is kept in the exception message after a fixed prefix, so callers
        // can tell an offer-creation failure apart.
        this.continuation.resumeWith(Z1.c_2.m(new IllegalStateException("WebRTC could not create an offer: " + error)));
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Intrinsics.checkNotNullParameter(sessionDescription, "description");
        this.continuation.resumeWith(sessionDescription);
    }

    @Override
    public void onSetFailure(String error) {
        // Set callbacks are ignored because this observer only waits for offer creation.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onResult(Object obj) {
        l1.l_2 sessionResult = (l1.l_2) obj;
        Intrinsics.checkNotNullParameter(sessionResult, "result");
        // The check on w() stops a second resume when the continuation is no longer waiting.
        if (this.continuation.w()) {
            this.continuation.resumeWith(sessionResult);
        }
    }
}
