/*
 * Reacts to the WebRTC audio device's recording state. When recording starts, it closes the
 * session's AudioChunkBuffer if one is set; stop events do nothing.
 */
package app.audio;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordObserver implements JavaAudioDeviceModule.AudioRecordStateCallback {
    public final SnapshotStore session;

    public AudioRecordObserver(SnapshotStore snapshotStore) {
        this.session = snapshotStore;
    }

    @Override // org.webrtc.audio.JavaAudioDeviceModule.AudioRecordStateCallback
    public final void onWebRtcAudioRecordStart() {
        // The buffer is read fresh from the store on each start, and a null buffer is skipped.
        AudioChunkBuffer audioChunkBuffer = this.session.buffer;
        if (audioChunkBuffer != null) {
            audioChunkBuffer.close();
        }
    }

    @Override // org.webrtc.audio.JavaAudioDeviceModule.AudioRecordStateCallback
    public final void onWebRtcAudioRecordStop() {
    }
}
