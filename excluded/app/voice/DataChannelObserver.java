/*
 * Receives data-channel messages for a PeerConnectionManager and passes each text message to the
 * manager's messageHandler as a String. Binary messages are dropped, and so are messages that
 * arrive while no handler is set; buffer and state changes are ignored.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import org.webrtc.DataChannel;
import app.miri.UiActionLambda;

public final class DataChannelObserver implements DataChannel.Observer {
    public final PeerConnectionManager call;

    public DataChannelObserver(PeerConnectionManager peerConnectionManager) {
        this.call = peerConnectionManager;
    }

    @Override
    public final void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public final void onMessage(DataChannel.Buffer buffer) {
        byte[] bytes;
        Intrinsics.e(buffer, "buffer");
        PeerConnectionManager peerConnectionManager = this.call;
        if (buffer.binary) {
            return;
        }
        UiActionLambda uiActionLambda = peerConnectionManager.messageHandler;
        if (uiActionLambda == null) {
            return;
        }
        // The array is sized from remaining(), so only the unread bytes are copied; get then
        // advances the buffer's position past them.
        bytes = new byte[buffer.data.remaining()];
        buffer.data.get(bytes);
        String message = new String(bytes, R5.a_2.a);
        uiActionLambda.invoke(message);
    }

    @Override
    public final void onStateChange() {
    }
}
