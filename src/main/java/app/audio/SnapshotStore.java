/*
 * One realtime voice call's WebRTC pieces: the peer connection, its local microphone track and the
 * "oai-events" data channel, with the signals PeerConnectionObserver completes (first candidate,
 * gathering complete, ICE connected or failed). Data-channel text goes to handler (a PlacesCallback
 * of case 19 set by VoiceSession). VoiceSession makes one per conversation and closes it at the end.
 */
package app.audio;

import app.voice.PlacesCallback;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

public final class SnapshotStore {
    public final long startNanos = System.nanoTime();
    public final ConcurrentLinkedQueue candidates = new ConcurrentLinkedQueue();
    public final CompletableDeferred candidateSignal = CompletableDeferredKt.CompletableDeferred((Job) null);
    public final CompletableDeferred gatheringSignal = CompletableDeferredKt.CompletableDeferred((Job) null);
    public final CompletableDeferred connectedSignal = CompletableDeferredKt.CompletableDeferred((Job) null);
    public final PeerConnection peerConnection;
    public final AudioSource audioSource;
    public final AudioTrack localTrack;
    public final DataChannel dataChannel;
    public volatile PlacesCallback handler;
    public volatile AudioChunkBuffer buffer;
    public volatile Function1 stateListener;
    public volatile AudioTrack remoteTrack;
    public volatile String lastState = "new";
    public volatile boolean closed;

    public SnapshotStore(PeerConnectionFactory factory) {
        K5.l_2.e(factory, "factory");
        this.peerConnection = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new java.util.ArrayList()), new PeerConnectionObserver(this));
        this.audioSource = factory.createAudioSource(new MediaConstraints());
        this.localTrack = factory.createAudioTrack("mic", this.audioSource);
        this.peerConnection.addTrack(this.localTrack, java.util.Collections.singletonList("voice"));
        this.dataChannel = this.peerConnection.createDataChannel("oai-events", new DataChannel.Init());
        this.dataChannel.registerObserver(new DataChannelObserver(this));
    }

    /** Remote audio plays through WebRTC's own output; the track is kept for volume and sinks. */
    public static void addRemoteAudio(SnapshotStore store, AudioTrack track) {
        store.remoteTrack = track;
        track.setEnabled(true);
    }

    public static void logState(SnapshotStore store, String tag, String name) {
        store.lastState = tag + "=" + name;
        System.err.println("MiriTiming voice " + tag + " " + name + " ms=" + ((System.nanoTime() - store.startNanos) / 1000000));
    }

    /** The local candidates gathered so far, e.g. "candidates=host-udp4,srflx-udp4". */
    public final String summary() {
        return "candidates=" + String.join(",", (Iterable<String>) this.candidates);
    }

    public final void setMicrophoneEnabled(boolean enabled) {
        this.localTrack.setEnabled(enabled);
    }

    /** Sends one JSON event on the data channel; false when the channel is not open. */
    public final boolean sendEvent(String json) {
        if (this.closed || this.dataChannel.state() != DataChannel.State.OPEN) {
            return false;
        }
        return this.dataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(json.getBytes(Charsets.UTF_8)), false));
    }

    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.handler = null;
        // Anyone still waiting for this call (a start in progress) ends with the close.
        java.util.concurrent.CancellationException closedError = new java.util.concurrent.CancellationException("voice call closed");
        this.gatheringSignal.completeExceptionally(closedError);
        this.connectedSignal.completeExceptionally(closedError);
        try {
            this.dataChannel.unregisterObserver();
            this.dataChannel.close();
            this.peerConnection.close();
            this.localTrack.dispose();
            this.audioSource.dispose();
        } catch (Throwable error) {
            a1.d_2.h(error);
        }
    }
}
