/*
 * Feeds WebRTC peer-connection events into a shared SnapshotStore. Remote audio tracks go to
 * addRemoteAudio, state changes go to logState and the optional stateListener, and each local ICE
 * candidate is summarized into the candidates queue. Three CompletableDeferred signals let waiting
 * code resume: candidateSignal after the first candidate, gatheringSignal when gathering
 * completes, and connectedSignal when ICE connects or fails. A CompletableDeferred keeps only its
 * first completion, so each signal reflects the earliest event of its kind.
 */
package app.audio;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerConnectionObserver implements PeerConnection.Observer {
    public final SnapshotStore session;

    public PeerConnectionObserver(SnapshotStore snapshotStore) {
        this.session = snapshotStore;
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddStream(MediaStream mediaStream) {
        // Every audio track of an added stream is passed on; video tracks in the stream are never
        // looked at.
        Iterator it = mediaStream.audioTracks.iterator();
        while (it.hasNext()) {
            SnapshotStore.addRemoteAudio(this.session, (AudioTrack) it.next());
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        MediaStreamTrack track = rtpReceiver.track();
        // A null track or a non-audio track fails the instanceof test and is ignored.
        AudioTrack audioTrack = track instanceof AudioTrack ? (AudioTrack) track : null;
        if (audioTrack != null) {
            SnapshotStore.addRemoteAudio(this.session, audioTrack);
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        // Peer-connection states are logged under the "pc" tag, ICE states further down under
        // "ice".
        SnapshotStore.logState(this.session, "pc", peerConnectionState.name());
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidate(IceCandidate iceCandidate) {
        SnapshotStore snapshotStore = this.session;
        ConcurrentLinkedQueue candidates = snapshotStore.candidates;
        String sdp = iceCandidate.sdp;
        // Records each local candidate as "<type>-<protocol><4|6>"
        List parts = StringsKt.split(StringsKt.substringAfter(sdp, "candidate:", sdp), new char[]{' '}, false, 0);
        // Example: if the text after "candidate:" is "1 1 UDP 2122260223 <address> 50000 typ
        // host", index 2 is "UDP", lowered to "udp", and index 4 is the address. If "candidate:"
        // is absent, substringAfter returns the whole sdp.
        String protocol = (String) CollectionsKt.getOrNull(parts, 2);
        String type = "?";
        String protocolName;
        if (protocol != null) {
            protocolName = protocol.toLowerCase(Locale.ROOT);
        } else {
            protocolName = "?";
        }
        String address = (String) CollectionsKt.getOrNull(parts, 4);
        // A colon anywhere in the address field gives "6". A missing field or a dotted address
        // gives "4".
        String family = address != null && StringsKt.contains(address, ':', false) ? "6" : "4";
        // With no "typ" token, indexOf is -1 and getOrNull(0) returns the first token. The
        // contains check below throws that value away, so type stays "?".
        String candidateType = (String) CollectionsKt.getOrNull(parts, parts.indexOf("typ") + 1);
        if (candidateType != null) {
            if (!parts.contains("typ")) {
                candidateType = null;
            }
            if (candidateType != null) {
                type = candidateType;
            }
        }
        // The example above queues "host-udp4". An empty candidate string yields "?-?4".
        candidates.add(type + "-" + protocolName + family);
        Unit unit = Unit.INSTANCE;
        // complete only takes effect on its first call, so candidateSignal fires at the first
        // candidate; later candidates are only queued.
        snapshotStore.candidateSignal.complete(unit);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        SnapshotStore snapshotStore = this.session;
        // The listener hears every state name, before logging and before connectedSignal is
        // touched.
        Function1 actionHandler = snapshotStore.stateListener;
        if (actionHandler != null) {
            actionHandler.invoke(iceConnectionState.name());
        }
        SnapshotStore.logState(snapshotStore, "ice", iceConnectionState.name());
        if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
            // A stats request is issued on CONNECTED only, and any throw from getStats is caught
            // so the signal handling below still runs.
            try {
                snapshotStore.peerConnection.getStats(new app.stats.StatsCallback(29));
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        // connectedSignal keeps whichever comes first, success or failure. A FAILED after a
        // connect, or a reconnect after FAILED, leaves it unchanged.
        CompletableDeferred connectedSignal = snapshotStore.connectedSignal;
        // Ordinals 2 and 3 are CONNECTED and COMPLETED, 4 is FAILED
        switch (iceConnectionState.ordinal()) {
            case 2:
            case 3:
                connectedSignal.complete(Unit.INSTANCE);
                return;
            case 4:
                connectedSignal.completeExceptionally(new IllegalStateException("WebRTC ICE negotiation failed."));
                return;
            default:
                return;
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            PrintStream printStream = System.err;
            long nanoTime = System.nanoTime();
            SnapshotStore snapshotStore = this.session;
            // Elapsed time runs from the store's startNanos and is truncated to whole
            // milliseconds: 1,234,567,890 ns prints ms=1234.
            printStream.println("MiriTiming voice ice gathered ms=" + ((nanoTime - snapshotStore.startNanos) / 1000000) + " " + snapshotStore.summary());
            Unit unit = Unit.INSTANCE;
            // Only the COMPLETE state completes gatheringSignal; the other gathering states pass
            // through without effect.
            snapshotStore.gatheringSignal.complete(unit);
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRenegotiationNeeded() {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }
}
