/*
 * Receives PeerConnection events for a PeerConnectionManager and turns them into the manager's
 * state. Remote audio tracks, whether from added streams or added receivers, go to
 * attachRemoteTrack. Each ICE candidate is condensed into a short summary in candidateSummaries,
 * and candidateAdded is signalled. ICE state changes go to the optional iceStateListener and the
 * state log, and they settle the connected signal. Finished gathering signals gatheringComplete
 * and prints the elapsed time. The other callbacks only check their arguments.
 */
package app.voice;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.agent.notify.FailureLogger;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerObserver implements PeerConnection.Observer {
    public final PeerConnectionManager call;

    public PeerObserver(PeerConnectionManager peerConnectionManager) {
        this.call = peerConnectionManager;
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
        Intrinsics.e(mediaStream, "stream");
        List audioTracks = mediaStream.audioTracks;
        Intrinsics.d(audioTracks, "audioTracks");
        Iterator it = audioTracks.iterator();
        while (it.hasNext()) {
            // Every audio track in the stream is attached; a stream with no audio tracks attaches
            // nothing.
            PeerConnectionManager.attachRemoteTrack(this.call, (AudioTrack) it.next());
        }
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        AudioTrack audioTrack;
        Intrinsics.e(rtpReceiver, "receiver");
        Intrinsics.e(mediaStreams, "mediaStreams");
        MediaStreamTrack track = rtpReceiver.track();
        // Only audio receivers are attached; for a video receiver audioTrack stays null and
        // nothing happens.
        if (track instanceof AudioTrack) {
            audioTrack = (AudioTrack) track;
        } else {
            audioTrack = null;
        }
        if (audioTrack != null) {
            PeerConnectionManager.attachRemoteTrack(this.call, audioTrack);
        }
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        String name;
        Intrinsics.e(peerConnectionState, "newState");
        PeerConnectionManager peerConnectionManager = this.call;
        name = peerConnectionState.name();
        // Connection-level states are logged under the key "pc", while ICE states use "ice".
        PeerConnectionManager.logState(peerConnectionManager, "pc", name);
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
        Intrinsics.e(dataChannel, "channel");
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        String candidateBody;
        List<String> parts;
        String protocol;
        Intrinsics.e(iceCandidate, "candidate");
        PeerConnectionManager peerConnectionManager = this.call;
        // The queue is a ConcurrentLinkedQueue, so summaries can be added from this callback
        // thread while other threads read them.
        ConcurrentLinkedQueue concurrentLinkedQueue = peerConnectionManager.candidateSummaries;
        String sdp = iceCandidate.sdp;
        Intrinsics.d(sdp, "sdp");
        candidateBody = R5.p_2.x0(sdp, "candidate:", sdp);
        parts = R5.p_2.s0(candidateBody, new char[]{' '}, 0, 6);
        // Token index 2 of the candidate parts is read as the transport. If it is missing, the
        // transport becomes "?"; otherwise it is lowercased with Locale.ROOT so the default locale
        // cannot change the letters.
        String rawProtocol = (String) u5.m_2.k0(2, parts);
        if (rawProtocol == null || (protocol = rawProtocol.toLowerCase(Locale.ROOT)) == null) {
            protocol = "?";
        }

        String ipVersion = "4";
        // The IP version defaults to 4. It switches to 6 when the address token at index 4 passes
        // the ':' check, since IPv6 addresses contain colons.
        String address = (String) u5.m_2.k0(4, parts);
        if (address != null && R5.p_2.V(address, ':')) {
            ipVersion = "6";
        }
        // Summarizes the candidate as type-protocol plus IP version, e.g. host-udp4.
        String candidateType = (String) u5.m_2.k0(parts.indexOf("typ") + 1, parts);
        // When "typ" is absent, indexOf gives -1 and the lookup reads index 0, so the contains
        // check swaps in "?". Example: parts with transport "UDP", an address containing ':' and
        // "typ srflx" give "srflx-udp6".
        concurrentLinkedQueue.add((candidateType == null || !parts.contains("typ") ? "?" : candidateType) + "-" + protocol + ipVersion);
        peerConnectionManager.candidateAdded.M(Unit.INSTANCE);
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        Intrinsics.e(iceCandidates, "candidates");
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        String name;
        Intrinsics.e(iceConnectionState, "newState");
        PeerConnectionManager peerConnectionManager = this.call;
        // The listener gets the raw state name before logging, and only when one is set.
        Function1 function1 = peerConnectionManager.iceStateListener;
        if (function1 != null) {
            name = iceConnectionState.name();
            function1.invoke(name);
        }
        name = iceConnectionState.name();
        PeerConnectionManager.logState(peerConnectionManager, "ice", name);
        if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
            try {
                // Stats are requested once ICE reaches CONNECTED. A throw from getStats is passed
                // to Z1.c_2.m, so it does not escape this callback.
                peerConnectionManager.peerConnection.getStats(new FailureLogger(29));
            } catch (Throwable e) {
                Z1.c_2.m(e);
            }
        }
        int ordinal = iceConnectionState.ordinal();
        U5.t_2 completableSignal = peerConnectionManager.connected;
        // Ordinals follow WebRTC's IceConnectionState order: 2 and 3 are CONNECTED and COMPLETED
        // and complete the signal, 4 is FAILED and fails it with an exception, and other states
        // leave it untouched.
        switch (ordinal) {
            case 2:
            case 3:
                completableSignal.M(Unit.INSTANCE);
                return;
            case 4:
                completableSignal.a0(new IllegalStateException("WebRTC ICE negotiation failed."));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Intrinsics.e(iceGatheringState, "newState");
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            PrintStream printStream = System.err;
            long nanoTime = System.nanoTime();
            PeerConnectionManager peerConnectionManager = this.call;
            // Elapsed milliseconds are the nanoTime delta divided by 1000000, so 1250000000 ns
            // prints 1250.
            printStream.println("MiriTiming voice ice gathered ms=" + ((nanoTime - peerConnectionManager.startNanos) / 1000000) + " " + peerConnectionManager.describeCandidates());
            peerConnectionManager.gatheringComplete.M(Unit.INSTANCE);
        }
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
        Intrinsics.e(mediaStream, "stream");
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Intrinsics.e(signalingState, "newState");
    }
}
