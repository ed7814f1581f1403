package app.agent

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import app.voice.DriveMode
import app.voice.WakeWordSettings
import dev.dalmedor.app.MainActivity
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

/** Drive mode on the main screen: the car connecting turns it on, started by the car; the car leaving ends it. */
@RunWith(RobolectricTestRunner::class)
class DriveStateTest {
    @Test
    fun carLinkShowsDriveModeOnTheScreen() {
        // One application per test, as on a device (AndroidX keeps the first one its view-model factory saw).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        app.getSharedPreferences("miri_drive", 0).edit().putStringSet("car_devices", setOf("00:11:22:33:44:77")).commit()
        DriveMode.persist(app, WakeWordSettings())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val car = ShadowBluetoothDevice.newInstance("00:11:22:33:44:77")
            assertFalse(activity.viewModel.uiState.value.driveActive)

            app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, car))
            await { activity.viewModel.uiState.value.driveActive }
            assertTrue(activity.viewModel.uiState.value.driveStartedByCar)
            assertFalse(activity.viewModel.uiState.value.driveStartedByAndroidAuto)

            app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, car))
            await { !activity.viewModel.uiState.value.driveActive }
            assertFalse(activity.viewModel.uiState.value.driveStartedByCar)
        } finally {
            DriveMode.persist(app, WakeWordSettings())
        }
    }

    private fun await(test: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!test() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue(test())
    }
}
