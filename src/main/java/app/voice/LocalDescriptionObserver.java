/*
 * Resumes a waiting continuation when a local description has been set. The set callbacks resume
 * with Unit or with a failure, the create callbacks do nothing, and the l1.d_2 callbacks resume
 * only when continuation.w() returns true.
 */
package app.voice;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class LocalDescriptionObserver implements SdpObserver, l1.d_2 {
    public final U5.m_2 continuation;

    public LocalDescriptionObserver(U5.m_2 continuationHandle) {
        this.continuation = continuationHandle;
    }

    @Override
    public void a(Object obj) {
        m1.a_2 createError = (m1.a_2) obj;
        Intrinsics.checkNotNullParameter(createError, "e");
        if (this.continuation.w()) {
            // The error goes through Z1.c_2.m, and that result becomes the resumption value,
            // guarded by w().
            this.continuation.resumeWith(Z1.c_2.m(createError));
        }
    }

    @Override
    public void onCreateFailure(String error) {
        // Create callbacks are ignored because this observer only waits for the set step.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Intrinsics.checkNotNullParameter(sessionDescription, "description");
    }

    @Override
    public void onSetFailure(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The failure keeps the WebRTC error text after a fixed prefix.
        this.continuation.resumeWith(Z1.c_2.m(new IllegalStateException("WebRTC could not set the local offer: " + error)));
    }

    @Override
    public void onSetSuccess() {
        // Success carries no data, so the continuation resumes with Unit.
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onResult(Object obj) {
        // The Void value is read but not used; resumption always passes Unit, and only when w()
        // allows it.
        Void value = (Void) obj;
        if (this.continuation.w()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
