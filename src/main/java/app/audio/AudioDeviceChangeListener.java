/*
 * Forwards audio device changes to AudioRouteController. Adding or removing any device makes the
 * owner recompute its route through updateRoute, whichever devices changed.
 */
package app.audio;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceChangeListener extends AudioDeviceCallback {
  public final AudioRouteController owner;

  public AudioDeviceChangeListener(final AudioRouteController owner) {
    this.owner = owner;
  }

  @Override
  public final void onAudioDevicesAdded(final AudioDeviceInfo[] audioDeviceInfoArr) {
    this.owner.updateRoute();
  }

  @Override
  public final void onAudioDevicesRemoved(final AudioDeviceInfo[] audioDeviceInfoArr) {
    this.owner.updateRoute();
  }
}
