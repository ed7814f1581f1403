/*
 * Forwards text messages from a WebRTC data channel to the PlacesCallback held in the
 * SnapshotStore, decoded as UTF-8. Buffered-amount and state changes are ignored.
 */
package app.audio;

import app.voice.PlacesCallback;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

import org.webrtc.DataChannel;

public final class DataChannelObserver implements DataChannel.Observer {
    public final SnapshotStore session;

    public DataChannelObserver(SnapshotStore snapshotStore) {
        this.session = snapshotStore;
    }

    @Override // org.webrtc.DataChannel.Observer
    public final void onBufferedAmountChange(long j) {
    }

    @Override // org.webrtc.DataChannel.Observer
    public final void onMessage(DataChannel.Buffer buffer) {
        // Binary frames are dropped here, so only text frames ever reach the handler.
        if (buffer.binary) {
            return;
        }
        PlacesCallback placesCallback = this.session.handler;
        if (placesCallback != null) {
            ByteBuffer byteBuffer = buffer.data;
            // Sizing the array from remaining() and reading with get copies exactly the unread
            // bytes. If handler is null, the message is discarded without being read.
            byte[] bArr = new byte[byteBuffer.remaining()];
            byteBuffer.get(bArr);
            placesCallback.invoke(new String(bArr, Charsets.UTF_8));
        }
    }

    @Override // org.webrtc.DataChannel.Observer
    public final void onStateChange() {
    }
}
