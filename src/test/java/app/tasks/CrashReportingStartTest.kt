package app.tasks

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dev.dalmedor.app.AgentApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashReportingStartTest {
    private fun awaitKey(crashlytics: FirebaseCrashlytics, key: String, value: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (crashlytics.customKeys[key] != value && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(key, value, crashlytics.customKeys[key])
    }

    /** With Firebase configured, the start tags reports as the starter channel and keeps the runtime's state in their keys. */
    @Test
    fun startWithFirebaseReportsTheRuntimeStateToCrashlytics() {
        val app = RuntimeEnvironment.getApplication() as AgentApplication
        // The configuration Firebase's own start-up would register before the application starts.
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions("1:1:android:1", "key", null, null, "1", null, "project"))
        }
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.clear()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        try {
            app.onCreate()
            assertEquals("start", crashlytics.customKeys["channel"])
            awaitKey(crashlytics, "accessibility_connected", "false")

            val status = app.container.runtimeStatus
            status.resume()
            awaitKey(crashlytics, "agent_running", "true")
            status.dispatch("checking mail")
            awaitKey(crashlytics, "agent_status", "checking mail")
            status.pause()
            awaitKey(crashlytics, "agent_running", "false")
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
