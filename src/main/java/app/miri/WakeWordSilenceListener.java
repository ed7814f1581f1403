/*
 * Relays each recording-configuration change from AudioManager to the owning WakeWordAudioMonitor,
 * passing the list of current configurations unchanged.
 */
package app.miri;

import android.media.AudioManager;

import java.util.List;

public final class WakeWordSilenceListener extends AudioManager.AudioRecordingCallback {
    public final WakeWordAudioMonitor owner;

    public WakeWordSilenceListener(WakeWordAudioMonitor wakeWordAudioMonitor) {
        this.owner = wakeWordAudioMonitor;
    }

    @Override // android.media.AudioManager.AudioRecordingCallback
    public final void onRecordingConfigChanged(List configs) {
        this.owner.onRecordingConfigsChanged(configs);
    }
}
