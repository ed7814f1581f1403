// Stand-in for org.webrtc.PeerConnectionFactory: makes the plain PeerConnection stand-in and
// silent audio sources and tracks.
package org.webrtc;

import android.content.Context;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.webrtc.audio.AudioDeviceModule;

public class PeerConnectionFactory {
    private static final AtomicInteger TRACKS = new AtomicInteger();
    private static volatile boolean initialized;

    public static class InitializationOptions {
        final Context context;

        InitializationOptions(Context context) { this.context = context; }

        public static Builder builder(Context context) { return new Builder(context); }

        public static class Builder {
            private final Context context;

            Builder(Context context) { this.context = context; }
            public Builder setFieldTrials(String trials) { return this; }
            public Builder setEnableInternalTracer(boolean enable) { return this; }
            public Builder setNativeLibraryName(String name) { return this; }
            public InitializationOptions createInitializationOptions() { return new InitializationOptions(context); }
        }
    }

    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class Builder {
        private AudioDeviceModule adm;

        public Builder setOptions(Options options) { return this; }
        public Builder setAudioDeviceModule(AudioDeviceModule module) { adm = module; return this; }
        public PeerConnectionFactory createPeerConnectionFactory() { return new PeerConnectionFactory(adm); }
    }

    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    private final AudioDeviceModule audioDeviceModule;

    PeerConnectionFactory(AudioDeviceModule module) {
        this.audioDeviceModule = module;
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration config, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> servers, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id == null ? "audio" + TRACKS.incrementAndGet() : id);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public void dispose() {}
}
