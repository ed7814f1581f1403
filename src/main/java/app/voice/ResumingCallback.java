/*
 * Resumes one continuation from either an OkHttp call or a WebRTC set operation. A response or a
 * completed set resumes it with that outcome, while an IOException or a set failure resumes it
 * with the value a1.d_2.h builds from the error.
 */
package app.voice;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class ResumingCallback implements Callback, SdpObserver {
    public final V5.m_2 continuation;

    public ResumingCallback(V5.m_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Call call, Response response) {
        K5.l_2.e(call, "call");
        continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        K5.l_2.e(call, "call");
        Object failure = a1.d_2.h(e);
        continuation.resumeWith(failure);
    }

    /**
     * The create callbacks resume nothing, so only onSetSuccess and onSetFailure end a WebRTC wait
     * through this adapter.
     */
    @Override
    public void onCreateFailure(String error) {
        K5.l_2.e(error, "error");
    }

    @Override
    public void onCreateSuccess(SessionDescription description) {
        K5.l_2.e(description, "description");
    }

    @Override
    public void onSetFailure(String error) {
        K5.l_2.e(error, "error");
        // The WebRTC error text is appended to a fixed message; for example, "bad sdp" gives
        // "WebRTC could not set the remote answer: bad sdp".
        Object failure = a1.d_2.h(new IllegalStateException("WebRTC could not set the remote answer: ".concat(error)));
        continuation.resumeWith(failure);
    }

    @Override
    public void onSetSuccess() {
        u5.z_2 unit = u5.z_2.a;
        continuation.resumeWith(unit);
    }
}
