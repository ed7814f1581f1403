package dev.dalmedor.app.miri

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import app.voice.DriveMode
import app.voice.CarMode
import app.miri.DriveState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowLog

/** After a Bluetooth link connects, the drive-mode watcher polls for Android Auto and drive mode starts when it projects. */
@RunWith(RobolectricTestRunner::class)
class AndroidAutoWatchTest {
    /** Android Auto's car-connection provider: 2 while projecting. */
    class CarConnection : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("CarConnectionState")).apply { addRow(arrayOf(state)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            @Volatile var state = 0
        }
    }

    private fun drive() = DriveMode.stateHolder.value as DriveState

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what; log: ${ShadowLog.getLogsForTag("MiriDrive").map { it.msg }}")
    }

    @Test
    fun androidAutoAfterALinkStartsDriveMode() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val info = ProviderInfo().apply {
            authority = "androidx.car.app.connection"
            packageName = "com.google.android.projection.gearhead"
            name = CarConnection::class.java.name
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.projection.gearhead" }
        }
        shadowOf(app.packageManager).addOrUpdateProvider(info)
        Robolectric.buildContentProvider(CarConnection::class.java).create(info)
        CarConnection.state = 0
        try {
            // A headset, not a registered car: nothing starts drive mode by itself.
            val headset = ShadowBluetoothDevice.newInstance("00:11:22:33:44:77")
            app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset))
            await("link logged") { ShadowLog.getLogsForTag("MiriDrive").firstOrNull { it.msg.startsWith("bluetooth link connected") } }
            assertFalse(drive().isActive)

            CarConnection.state = 2
            await("Android Auto detected") { ShadowLog.getLogsForTag("MiriDrive").firstOrNull { it.msg == "Android Auto detected" } }
            assertTrue(drive().isActive)
        } finally {
            CarConnection.state = 0
            DriveMode.INSTANCE.stop(app, CarMode.ANDROID_AUTO)
        }
    }
}
