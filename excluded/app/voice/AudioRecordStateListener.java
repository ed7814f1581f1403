/*
 * Bridges WebRTC's audio-record callbacks to a PeerConnectionManager. When capture starts, the
 * manager's startableSink is started if one is set; a stop event is ignored.
 */
package app.voice;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordStateListener implements JavaAudioDeviceModule.AudioRecordStateCallback {
    public final PeerConnectionManager call;

    public AudioRecordStateListener(PeerConnectionManager peerConnectionManager) {
        this.call = peerConnectionManager;
    }

    @Override
    public final void onWebRtcAudioRecordStart() {
        // The field is read once into a local, so the null check and the start call see the same
        // sink.
        StartableSink startableSink = this.call.startableSink;
        if (startableSink != null) {
            startableSink.start();
        }
    }

    @Override
    public final void onWebRtcAudioRecordStop() {
    }
}
