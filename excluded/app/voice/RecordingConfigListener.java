/*
 * Forwards every system change in active recording configurations to
 * WakeWordMonitor.onRecordingConfigsChanged, which checks whether its recorder's session was
 * silenced or resumed.
 */
package app.voice;

import android.media.AudioManager;

import java.util.List;

public final class RecordingConfigListener extends AudioManager.AudioRecordingCallback {
    public final WakeWordMonitor owner;

    public RecordingConfigListener(WakeWordMonitor wakeWordMonitor) {
        this.owner = wakeWordMonitor;
    }

    @Override // android.media.AudioManager.AudioRecordingCallback
    public final void onRecordingConfigChanged(List configs) {
        this.owner.onRecordingConfigsChanged(configs);
    }
}
