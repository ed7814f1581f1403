/*
 * Re-runs the owner's route selection whenever audio devices are added or removed; the device
 * array is only null-checked, because updateRoute reads the current devices itself.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceChangeListener extends AudioDeviceCallback {
    public final AudioRouteManager owner;

    public AudioDeviceChangeListener(AudioRouteManager audioRouteManager) {
        super();
        this.owner = audioRouteManager;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        owner.updateRoute();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        owner.updateRoute();
    }
}
