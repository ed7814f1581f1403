/*
 * Helpers of the voice screens and the wake-word service. readPower reads the device's battery
 * level, whether it is plugged in and whether battery saver is on.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;

import app.voice.PowerState;

public final class VoiceUtils {
    private VoiceUtils() {
    }

    /**
     * The current power state. The level comes from the sticky battery broadcast (percent of its
     * scale, -1 when unknown); plugged is any charger; saver is the system's power-save mode.
     */
    public static PowerState readPower(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int percent = -1;
        boolean plugged = false;
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level >= 0 && scale > 0) {
                percent = (int) ((level * 100L) / scale);
            }
            plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean saver = powerManager != null && powerManager.isPowerSaveMode();
        return new PowerState(percent, plugged, saver);
    }
}
