package dev.dalmedor.app.miri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import app.voice.CarMode;
import app.voice.DriveMode;
import app.miri.DriveState;
import app.voice.WakeWordSettings;
import dev.dalmedor.app.R;
import java.time.Duration;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class DriveModeTest {
    private static DriveState drive() {
        return (DriveState) DriveMode.stateHolder.getValue();
    }

    private static String title(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    /**
     * With "Hey Miri" set to driving, the car connecting starts the wake-word service with the
     * drive notification; the car leaving ends drive mode, and the notification goes back to plain listening.
     */
    @Test
    public void carLinkRunsDriveModeWithItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.RECORD_AUDIO");
        app.getSharedPreferences("miri_wake_word", 0).edit().putString("mode", "DRIVING").commit();
        app.getSharedPreferences("miri_drive", 0).edit().putStringSet("car_devices", Set.of("00:11:22:33:44:66")).commit();
        DriveMode.persist(app, new WakeWordSettings());
        while (shadowOf(app).getNextStartedService() != null) { }
        BluetoothDevice car = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");

        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, car));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CarMode.CAR, drive().reason);
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(MiriWakeWordService.class.getName(), start.getComponent().getClassName());
        ServiceController<MiriWakeWordService> controller = Robolectric.buildService(MiriWakeWordService.class, start).create();
        MiriWakeWordService service = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(app.getString(R.string.miri_wake_word_driving_status), title(shadowOf(service).getLastForegroundNotification()));

        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, car));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(drive().isActive());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Notification now = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(102);
        assertNotNull(now);
        assertFalse(title(now).equals(app.getString(R.string.miri_wake_word_driving_status)));
        controller.destroy();

        // A drive started by hand is not ended by a car leaving.
        DriveMode.start(app, CarMode.MANUAL);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, car));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drive().isActive());
        DriveMode.persist(app, new WakeWordSettings());
    }
}
