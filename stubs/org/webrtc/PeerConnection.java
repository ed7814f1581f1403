// Stand-in for org.webrtc.PeerConnection. No media or ICE is run (no real audio). It negotiates
// with the voice host's replacement by SDP text: the offer lists the data channels
// ("a=x-datachannel:<label>"); an answer that carries "a=x-datachannel-url:<ws or http url>" makes
// it open a WebSocket (okhttp) to that url, which then carries the first data channel's messages
// (text frames = text buffers, binary frames = binary buffers). Opening the socket reports the data
// channel OPEN, ICE CONNECTED, the connection CONNECTED and a remote audio track; a failure
// reports FAILED. Observer callbacks run on one signaling thread, as in WebRTC.
package org.webrtc;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public interface Observer {
        default void onSignalingChange(SignalingState newState) {}
        default void onIceConnectionChange(IceConnectionState newState) {}
        default void onStandardizedIceConnectionChange(IceConnectionState newState) {}
        default void onConnectionChange(PeerConnectionState newState) {}
        default void onIceConnectionReceivingChange(boolean receiving) {}
        default void onIceGatheringChange(IceGatheringState newState) {}
        default void onIceCandidate(IceCandidate candidate) {}
        default void onIceCandidatesRemoved(IceCandidate[] candidates) {}
        default void onAddStream(MediaStream stream) {}
        default void onRemoveStream(MediaStream stream) {}
        default void onDataChannel(DataChannel dataChannel) {}
        default void onRenegotiationNeeded() {}
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) { return new Builder(Collections.singletonList(url)); }
        public static Builder builder(List<String> urls) { return new Builder(urls); }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) { this.urls = urls; }
            public Builder setUsername(String u) { username = u; return this; }
            public Builder setPassword(String p) { password = p; return this; }
            public IceServer createIceServer() { return new IceServer(urls, username, password); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final AtomicInteger IDS = new AtomicInteger();
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Observer observer;
    private final ExecutorService signaling;
    private final List<DataChannel> channels = new ArrayList<>();
    private final List<RtpSender> senders = new ArrayList<>();
    private final int id = IDS.incrementAndGet();
    private SessionDescription local;
    private SessionDescription remote;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private IceGatheringState gatheringState = IceGatheringState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private WebSocket socket;
    private boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
        this.signaling = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "webrtc-signaling-" + id);
            t.setDaemon(true);
            return t;
        });
    }

    // ---- SDP ----
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signaling.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp())));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signaling.execute(() -> {
            if (remote == null) sdpObserver.onCreateFailure("no remote offer");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp()));
        });
    }

    private String buildSdp() {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\n").append("o=- ").append(1000L + id).append(" 2 IN IP4 127.0.0.1\r\n").append("s=-\r\n").append("t=0 0\r\n");
        sb.append("a=group:BUNDLE 0 1\r\n");
        sb.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n").append("c=IN IP4 0.0.0.0\r\n").append("a=mid:0\r\n").append("a=sendrecv\r\n").append("a=rtpmap:111 opus/48000/2\r\n");
        sb.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n").append("c=IN IP4 0.0.0.0\r\n").append("a=mid:1\r\n").append("a=sctp-port:5000\r\n");
        synchronized (channels) {
            for (DataChannel c : channels) sb.append("a=x-datachannel:").append(c.label()).append("\r\n");
        }
        return sb.toString();
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signaling.execute(() -> {
            local = sdp;
            setSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            gather();
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver) {
        createOffer(new SdpObserver() {
            @Override public void onCreateSuccess(SessionDescription sdp) { setLocalDescription(sdpObserver, sdp); }
            @Override public void onSetSuccess() {}
            @Override public void onCreateFailure(String error) { sdpObserver.onSetFailure(error); }
            @Override public void onSetFailure(String error) { sdpObserver.onSetFailure(error); }
        }, new MediaConstraints());
    }

    private void gather() {
        if (gatheringState != IceGatheringState.NEW) return;
        gatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(gatheringState);
        observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host generation 0"));
        gatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(gatheringState);
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signaling.execute(() -> {
            if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=")) {
                sdpObserver.onSetFailure("SessionDescription is NULL or malformed.");
                return;
            }
            remote = sdp;
            setSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            if (sdp.type == SessionDescription.Type.ANSWER) connectTransport(sdp.description);
        });
    }

    public SessionDescription getLocalDescription() { return local; }
    public SessionDescription getRemoteDescription() { return remote; }

    public boolean addIceCandidate(IceCandidate candidate) { return true; }

    // ---- transport ----
    private void connectTransport(String answer) {
        String url = null;
        for (String line : answer.split("\r?\n")) {
            if (line.startsWith("a=x-datachannel-url:")) url = line.substring("a=x-datachannel-url:".length()).trim();
        }
        setIce(IceConnectionState.CHECKING);
        setConnection(PeerConnectionState.CONNECTING);
        if (url == null) {
            setIce(IceConnectionState.FAILED);
            setConnection(PeerConnectionState.FAILED);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            setIce(IceConnectionState.FAILED);
            setConnection(PeerConnectionState.FAILED);
            return;
        }
        HTTP.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                signaling.execute(() -> {
                    if (closed) { webSocket.close(1000, null); return; }
                    socket = webSocket;
                    // The channel is open before ICE reports CONNECTED, so a caller that sends once connected is not refused.
                    for (DataChannel c : channelList()) c.setState(DataChannel.State.OPEN);
                    setIce(IceConnectionState.CONNECTED);
                    setConnection(PeerConnectionState.CONNECTED);
                    AudioTrack remoteAudio = new AudioTrack("remote-audio-" + id);
                    MediaStream stream = new MediaStream("remote-" + id);
                    stream.addTrack(remoteAudio);
                    observer.onAddTrack(new RtpReceiver(remoteAudio), new MediaStream[]{stream});
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                DataChannel c = firstChannel();
                if (c != null) c.deliver(new DataChannel.Buffer(ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8)), false));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                DataChannel c = firstChannel();
                if (c != null) c.deliver(new DataChannel.Buffer(ByteBuffer.wrap(bytes.toByteArray()), true));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                signaling.execute(() -> dropped(IceConnectionState.DISCONNECTED, PeerConnectionState.DISCONNECTED));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                signaling.execute(() -> dropped(IceConnectionState.FAILED, PeerConnectionState.FAILED));
            }
        });
    }

    private void dropped(IceConnectionState ice, PeerConnectionState pc) {
        if (closed) return;
        socket = null;
        for (DataChannel c : channelList()) c.setState(DataChannel.State.CLOSED);
        setIce(ice);
        setConnection(pc);
    }

    boolean transportSend(DataChannel.Buffer buffer) {
        WebSocket ws = socket;
        if (ws == null) return false;
        ByteBuffer data = buffer.data.duplicate();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        return buffer.binary ? ws.send(ByteString.of(bytes)) : ws.send(new String(bytes, StandardCharsets.UTF_8));
    }

    private List<DataChannel> channelList() {
        synchronized (channels) { return new ArrayList<>(channels); }
    }

    private DataChannel firstChannel() {
        synchronized (channels) { return channels.isEmpty() ? null : channels.get(0); }
    }

    private void setSignaling(SignalingState s) {
        if (signalingState == s) return;
        signalingState = s;
        observer.onSignalingChange(s);
    }

    private void setIce(IceConnectionState s) {
        if (iceState == s) return;
        iceState = s;
        observer.onIceConnectionChange(s);
        observer.onStandardizedIceConnectionChange(s);
    }

    private void setConnection(PeerConnectionState s) {
        if (connectionState == s) return;
        connectionState = s;
        observer.onConnectionChange(s);
    }

    // ---- tracks and channels ----
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel c;
        synchronized (channels) {
            c = new DataChannel(this, label, init != null && init.id >= 0 ? init.id : channels.size());
            channels.add(c);
        }
        if (socket != null) c.setState(DataChannel.State.OPEN);
        return c;
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        return addTrack(track, Collections.emptyList());
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender s = new RtpSender(track);
        synchronized (senders) { senders.add(s); }
        return s;
    }

    public boolean addStream(MediaStream stream) { return true; }

    public List<RtpSender> getSenders() {
        synchronized (senders) { return new ArrayList<>(senders); }
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        signaling.execute(() -> {
            Map<String, RTCStats> map = new HashMap<>();
            long now = System.currentTimeMillis() * 1000L;
            Map<String, Object> pair = new HashMap<>();
            pair.put("state", iceState == IceConnectionState.CONNECTED ? "succeeded" : "in-progress");
            pair.put("currentRoundTripTime", 0.0);
            map.put("CP1", new RTCStats(now, "candidate-pair", "CP1", pair));
            callback.onStatsDelivered(new RTCStatsReport(now, map));
        });
    }

    public synchronized SignalingState signalingState() { return signalingState; }
    public synchronized IceConnectionState iceConnectionState() { return iceState; }
    public synchronized IceGatheringState iceGatheringState() { return gatheringState; }
    public synchronized PeerConnectionState connectionState() { return connectionState; }

    public boolean setBitrate(Integer min, Integer current, Integer max) { return true; }
    public void setAudioPlayout(boolean playout) {}
    public void setAudioRecording(boolean recording) {}

    public void close() {
        signaling.execute(() -> {
            if (closed) return;
            WebSocket ws = socket;
            socket = null;
            if (ws != null) ws.close(1000, "closed");
            for (DataChannel c : channelList()) c.setState(DataChannel.State.CLOSED);
            setSignaling(SignalingState.CLOSED);
            setIce(IceConnectionState.CLOSED);
            setConnection(PeerConnectionState.CLOSED);
            closed = true;
        });
    }

    public void dispose() {
        close();
        signaling.shutdown();
    }
}
