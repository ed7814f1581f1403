package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.os.Build;
import android.util.Log;

/**
 * Closing the headset profile proxy. Before Android 12 the adapter closes it directly; from
 * Android 12 on the close can be refused without the Bluetooth connect permission, so it goes
 * through closeProxyCompat, which logs a refusal instead of failing the caller.
 */
public final class UpdateStatusResolver {
    public static final boolean directCloseSupported = Build.VERSION.SDK_INT < 31;

    private UpdateStatusResolver() {
    }

    public static void closeProxyCompat(BluetoothAdapter adapter, BluetoothHeadset headset) {
        try {
            // 1 is the HEADSET profile.
            adapter.closeProfileProxy(1, headset);
        } catch (SecurityException e) {
            Log.w("UpdateStatusResolver", "Closing the headset proxy was refused", e);
        }
    }
}
