package dev.dalmedor.app.miri

import android.Manifest
import android.content.Intent
import android.os.PowerManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** In ALWAYS mode with the screen off the wake word listens through the detector's quiet gate. */
@RunWith(RobolectricTestRunner::class)
class WakeWordQuietGateTest {
    private fun <T : Any> await(what: String, value: () -> T?): T {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $what; log: ${ShadowLog.getLogsForTag("MiriWakeWord").map { it.msg }}")
    }

    @Test
    fun screenOffInAlwaysModeTurnsTheQuietGateOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.getSharedPreferences("miri_wake_word", 0).edit()
            .putString("mode", "ALWAYS").putBoolean("locked", true).putBoolean("paused", false).commit()
        val controller = Robolectric.buildService(MiriWakeWordService::class.java).create()
        val service = controller.get()
        val detector = service.detector
        try {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            await("listening") { synchronized(detector.lock) { detector.session } }
            assertFalse(detector.running)

            shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
            app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
            await("gate on") { if (detector.running) Unit else null }
            assertTrue(ShadowLog.getLogsForTag("MiriWakeWord").any { it.msg == "Hey Miri quiet gate on: screen off" })
            // The session listening now hears the microphone through the gate.
            await("gated session") { synchronized(detector.lock) { detector.session?.takeIf { it.pending === detector.keywordState } } }
            assertEquals(true, MiriWakeWordService.activeState.value)

            shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(true)
            app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
            await("gate off") { if (!detector.running) Unit else null }
            await("ungated session") { synchronized(detector.lock) { detector.session?.takeIf { it.pending == null } } }
        } finally {
            controller.destroy()
        }
    }
}
